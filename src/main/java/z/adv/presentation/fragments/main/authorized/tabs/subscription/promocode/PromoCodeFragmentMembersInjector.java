/*
 * Two static setters that write injected values straight into a PromoCodeFragment:
 * injectViewModelFactory stores an AppConfig in appConfig, and injectPermissionObserver stores the
 * overlay permission observer.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class PromoCodeFragmentMembersInjector {
  public static void injectViewModelFactory(PromoCodeFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectPermissionObserver(PromoCodeFragment instance,
      OverlayPermissionObserver permissionObserver) {
    instance.overlayPermissionObserver = permissionObserver;
  }
}

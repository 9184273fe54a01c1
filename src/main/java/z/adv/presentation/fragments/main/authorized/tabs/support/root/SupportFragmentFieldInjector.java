/*
 * Static setters that write straight into SupportFragment fields: the OverlayPermissionObserver
 * into overlayPermissionObserver, and the AppConfig passed as featureFlags into appConfig, each
 * with no null check.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.root;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class SupportFragmentFieldInjector {
  public static void injectOverlayObserver(SupportFragment supportFragment,
      OverlayPermissionObserver overlayObserver) {
    supportFragment.overlayPermissionObserver = overlayObserver;
  }

  public static void injectSupportDependency(SupportFragment supportFragment,
      AppConfig featureFlags) {
    supportFragment.appConfig = featureFlags;
  }
}

/*
 * Writes dependencies directly into LimitFragment's fields, one static method per field:
 * injectNavigator stores the AppConfig in appConfig, and injectOverlayPermissionObserver stores
 * the overlay permission observer.
 */
package z.adv.presentation.fragments.main.authorized.limit;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class LimitFragmentInjector {
   public static void injectNavigator(LimitFragment instance, AppConfig appConfig) {
      instance.appConfig = appConfig;
   }

   public static void injectOverlayPermissionObserver(LimitFragment instance,
                                                      OverlayPermissionObserver overlayPermissionObserver) {
      instance.overlayPermissionObserver = overlayPermissionObserver;
   }
}

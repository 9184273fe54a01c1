/*
 * Holds a static setter that writes the overlay permission observer into a
 * BottomConnectedFragment.
 */
package z.adv.presentation.fragments.main.authorized.bottomconnected;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class BottomConnectedFragmentMembersInjector {
  public static void injectOverlayPermissionObserver(BottomConnectedFragment instance,
      OverlayPermissionObserver overlayPermissionObserver) {
    // Writes the field directly, so that field must be visible from this package.
    instance.overlayPermissionObserver = overlayPermissionObserver;
  }
}

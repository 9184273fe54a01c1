/*
 * Holds a static setter that writes the overlay permission observer into a ConnectedFragment.
 */
package z.adv.presentation.fragments.main.authorized.connected;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class ConnectedFragmentMembersInjector {
  public static void injectOverlayPermissionObserver(ConnectedFragment instance,
      OverlayPermissionObserver overlayPermissionObserver) {
    // Direct field write, so the field cannot be private to ConnectedFragment.
    instance.overlayPermissionObserver = overlayPermissionObserver;
  }
}

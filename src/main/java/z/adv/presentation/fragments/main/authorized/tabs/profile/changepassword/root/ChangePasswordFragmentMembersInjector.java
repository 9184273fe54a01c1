/*
 * Writes the overlay permission observer straight into the ChangePasswordFragment field, so that
 * field must be reachable from this package.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class ChangePasswordFragmentMembersInjector {
  public static void injectOverlayPermissionObserver(ChangePasswordFragment instance,
      OverlayPermissionObserver overlayPermissionObserver) {
    instance.overlayPermissionObserver = overlayPermissionObserver;
  }
}

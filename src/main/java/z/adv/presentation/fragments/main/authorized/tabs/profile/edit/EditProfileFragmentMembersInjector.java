/*
 * Writes the overlay permission observer directly into EditProfileFragment's package-reachable
 * field; null passes through unchecked.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class EditProfileFragmentMembersInjector {
  public static void injectOverlayPermissionObserver(EditProfileFragment instance,
      OverlayPermissionObserver overlayPermissionObserver) {
    instance.overlayPermissionObserver = overlayPermissionObserver;
  }
}

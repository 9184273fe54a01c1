/*
 * Writes an OverlayPermissionObserver straight into an AvatarFragment's field, so it can be set
 * during member injection.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class AvatarFragmentOverlayPermissionInjector {
    /**
     * Stores the given observer as passed, replacing any earlier value.
     */
    public static void injectOverlayPermissionObserver(AvatarFragment fragment, OverlayPermissionObserver overlayPermissionObserver) {
        fragment.overlayPermissionObserver = overlayPermissionObserver;
    }
}

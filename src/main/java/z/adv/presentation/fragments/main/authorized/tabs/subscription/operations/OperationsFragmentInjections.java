/*
 * Sets OperationsFragment's overlayPermissionObserver field directly, so that field must be
 * visible from this package rather than private.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.operations;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class OperationsFragmentInjections {
    public static void injectOverlayPermissionObserver(OperationsFragment fragment,
                                                       OverlayPermissionObserver overlayPermissionObserver) {
        fragment.overlayPermissionObserver = overlayPermissionObserver;
    }
}

/*
 * Writes an OverlayPermissionObserver straight into SendLogsInfoDialogFragment's field, so that
 * field must be visible within this package.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class SendLogsInfoDialogFragmentMembersInjector {
    public static void injectOverlayPermissionObserver(SendLogsInfoDialogFragment sendLogsInfoDialogFragment, OverlayPermissionObserver overlayPermissionObserver) {
        sendLogsInfoDialogFragment.overlayPermissionObserver = overlayPermissionObserver;
    }
}

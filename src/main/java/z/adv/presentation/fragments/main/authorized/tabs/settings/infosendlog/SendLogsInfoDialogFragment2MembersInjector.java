/*
 * Writes an OverlayPermissionObserver straight into SendLogsInfoDialogFragment2's field, so that
 * field must be visible within this package.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class SendLogsInfoDialogFragment2MembersInjector {
    public static void injectOverlayPermissionObserver(SendLogsInfoDialogFragment2 sendLogsInfoDialogFragment2, OverlayPermissionObserver overlayPermissionObserver) {
        sendLogsInfoDialogFragment2.overlayPermissionObserver = overlayPermissionObserver;
    }
}

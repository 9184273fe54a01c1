/*
 * Static setter that stores the given overlay permission observer in the auth error dialog's
 * field, with no null check.
 */
package app.presentation.fragments.main.signinerror;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class AuthErrorFragmentFieldInjector {

    public static void injectOverlayPermissionObserver(AuthErrorDialogFragment authErrorDialogFragment, OverlayPermissionObserver overlayPermissionObserver){
        authErrorDialogFragment.overlayPermissionObserver = overlayPermissionObserver;
    }
}

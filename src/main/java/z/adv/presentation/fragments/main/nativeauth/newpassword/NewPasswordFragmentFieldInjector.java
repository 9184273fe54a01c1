/*
 * Static setters each write one value straight into a NewPasswordFragment field: the
 * OverlayPermissionObserver into permissionObserver and the AppConfig into appConfig. Those fields
 * must therefore be accessible from this package.
 */
package z.adv.presentation.fragments.main.nativeauth.newpassword;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

/**
 * Injects the fields of {@code z.adv.presentation.fragments.main.nativeauth.newpassword.NewPasswordFragment}.
 */
public final class NewPasswordFragmentFieldInjector {
    public static void injectOverlayPermissionObserver(
        NewPasswordFragment newPasswordFragment,
        OverlayPermissionObserver overlayPermissionObserver) {
        newPasswordFragment.permissionObserver = overlayPermissionObserver;
    }

    public static void injectDelegate(NewPasswordFragment newPasswordFragment,
        AppConfig appConfig) {
        newPasswordFragment.appConfig = appConfig;
    }
}

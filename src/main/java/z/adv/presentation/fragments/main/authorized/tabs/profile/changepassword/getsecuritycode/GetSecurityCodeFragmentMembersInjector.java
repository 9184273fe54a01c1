/*
 * Static setters that write dependencies directly into a GetSecurityCodeFragment's fields, one
 * field per call, with no checks on the arguments.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class GetSecurityCodeFragmentMembersInjector {
    public static void injectOverlayPermissionObserver(GetSecurityCodeFragment instance,
                                                       OverlayPermissionObserver overlayPermissionObserver) {
        instance.overlayPermissionObserver = overlayPermissionObserver;
    }

    /**
     * Assigns the given AppConfig to the instance's appConfig field.
     */
    public static void injectNavigator(GetSecurityCodeFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }
}

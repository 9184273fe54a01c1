/*
 * Static setters that write dependencies straight into a ProfileFragment's fields, one field per
 * method.
 */
package app.presentation.fragments.main.authorized.tabs.profile;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class ProfileFragmentMembersInjector {
    public static void injectOverlayPermissionObserver(ProfileFragment instance, OverlayPermissionObserver overlayPermissionObserver) {
        instance.overlayPermissionObserver = overlayPermissionObserver;
    }

    /**
     * Stores the given AppConfig in the instance's appConfig field.
     */
    public static void injectNavigator(ProfileFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }
}

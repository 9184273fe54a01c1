/*
 * Static setters for ChangelogDialogFragment's injected fields: injectAppConfig assigns appConfig
 * and injectOverlayPermissionObserver assigns overlayPermissionObserver, each storing the argument
 * exactly as passed.
 */
package z.adv.presentation.fragments.main.changelog;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class ChangelogDialogFragmentInjector {
    public static void injectAppConfig(ChangelogDialogFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectOverlayPermissionObserver(ChangelogDialogFragment instance, OverlayPermissionObserver overlayPermissionObserver) {
        instance.overlayPermissionObserver = overlayPermissionObserver;
    }
}

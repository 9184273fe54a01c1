/*
 * Static setters that write an OverlayPermissionObserver and an AppConfig straight into
 * FaqFragment's fields, which therefore cannot be private. Each call replaces whatever value the
 * field held before.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.faq;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

/**
 * Sets the injected fields of a {@link FaqFragment}.
 */
public final class FaqFragmentMembersInjector {

    public static void injectOverlayPermissionObserver(FaqFragment instance,
            OverlayPermissionObserver overlayPermissionObserver) {
        instance.overlayPermissionObserver = overlayPermissionObserver;
    }

    public static void injectHelper(FaqFragment instance, AppConfig helper) {
        instance.appConfig = helper;
    }
}

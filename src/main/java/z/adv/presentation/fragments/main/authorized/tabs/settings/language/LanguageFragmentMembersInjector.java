/*
 * Static helpers that assign LanguageFragment's fields directly: one sets the overlay permission
 * observer and the other stores an AppConfig in appConfig.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.language;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class LanguageFragmentMembersInjector {
    public static void injectOverlayPermissionObserver(LanguageFragment languageFragment, OverlayPermissionObserver overlayPermissionObserver) {
        languageFragment.overlayPermissionObserver = overlayPermissionObserver;
    }

    public static void injectDependency(LanguageFragment languageFragment, AppConfig featureFlags) {
        languageFragment.appConfig = featureFlags;
    }
}

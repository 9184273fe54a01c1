/*
 * Static setters that assign the bottom changelog fragment's injected fields, storing each
 * argument as passed. injectViewModelFactory writes the given AppConfig into featureFlags;
 * injectOverlayPermissionObserver writes the observer field.
 */
package z.adv.presentation.fragments.main.bottomchangelog;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class BottomChangelogDialogFragmentInjector {
    public static void injectViewModelFactory(BottomChangelogDialogFragment instance, AppConfig viewModelFactory) {
        instance.featureFlags = viewModelFactory;
    }

    public static void injectOverlayPermissionObserver(BottomChangelogDialogFragment instance, OverlayPermissionObserver overlayPermissionObserver) {
        instance.overlayPermissionObserver = overlayPermissionObserver;
    }
}

/*
 * Static setters that assign injected dependencies straight into HomeFragment fields, which
 * therefore cannot be private; method names do not always match the fields they set.
 */
package app.presentation.fragments.main.authorized.tabs.home;

import app.features.AppConfig;
import app.player.api.PlaybackTimeView;

import z.adv.presentation.core.utils.packageadded.PackageAddedObserver;
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class HomeFragmentFieldInjector {
    /**
     * Stores the overlay permission observer.
     */
    public static void injectOverlayPermissionObserver(HomeFragment homeFragment, OverlayPermissionObserver overlayPermissionObserver) {
        homeFragment.overlayPermissionObserver = overlayPermissionObserver;
    }

    /**
     * Stores the package-added observer.
     */
    public static void injectPackageAddedObserver(HomeFragment homeFragment, PackageAddedObserver packageAddedObserver) {
        homeFragment.packageAddedObserver = packageAddedObserver;
    }

    /**
     * Stores the PlaybackTimeView in balanceAnimationHandler.
     */
    public static void injectNavigator(HomeFragment homeFragment, PlaybackTimeView playbackTimeView) {
        homeFragment.balanceAnimationHandler = playbackTimeView;
    }

    /**
     * Stores the AppConfig in appConfig.
     */
    public static void injectSettings(HomeFragment homeFragment, AppConfig featureFlags) {
        homeFragment.appConfig = featureFlags;
    }
}

/*
 * Static setters that each assign one dependency to a field of RunningFragment: the overlay
 * permission observer, the package-added observer and the AppConfig. They do no checks, so a null
 * argument is stored as it is.
 */
package z.adv.presentation.fragments.main.authorized.running;

import app.features.AppConfig;

import z.adv.presentation.core.utils.packageadded.PackageAddedObserver;
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class RunningFragmentFieldInjector {
    public static void injectOverlayPermissionObserver(RunningFragment instance,
            OverlayPermissionObserver overlayPermissionObserver) {
        instance.overlayPermissionObserver = overlayPermissionObserver;
    }

    public static void injectPackageAddedObserver(RunningFragment instance,
            PackageAddedObserver packageAddedObserver) {
        instance.packageAddedObserver = packageAddedObserver;
    }

    /**
     * Although the parameter is named callback, the value is stored in the appConfig field.
     */
    public static void injectCallback(RunningFragment instance, AppConfig callback) {
        instance.appConfig = callback;
    }
}

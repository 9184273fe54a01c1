/*
 * Static setters that assign an overlay permission observer and an app config to the intro promo
 * code fragment's fields. Each call simply overwrites its field, with no null check.
 */
package app.presentation.fragments.main.promocode;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class IntroPromoCodeFragmentFieldInjector {

    public static void injectOverlayPermissionObserver(IntroPromoCodeFragment introPromoCodeFragment, OverlayPermissionObserver overlayPermissionObserver){
        introPromoCodeFragment.overlayPermissionObserver = overlayPermissionObserver;
    }

    /**
     * Writes the appConfig field from the configService argument.
     */
    public static void injectDependency(IntroPromoCodeFragment introPromoCodeFragment, AppConfig configService){
        introPromoCodeFragment.appConfig = configService;
    }
}

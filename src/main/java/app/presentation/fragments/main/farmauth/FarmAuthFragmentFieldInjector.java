/*
 * Static setters that each write one dependency straight into a FarmAuthFragment field, replacing
 * whatever value it held, null included; setFragmentDependency is the one that stores the
 * AppConfig.
 */
package app.presentation.fragments.main.farmauth;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class FarmAuthFragmentFieldInjector {
    public static void setOverlayPermissionObserver(FarmAuthFragment fragment,
      OverlayPermissionObserver overlayPermissionObserver) {
      fragment.overlayPermissionObserver = overlayPermissionObserver;
    }

    public static void setFragmentDependency(FarmAuthFragment fragment,
      AppConfig appConfig) {
      fragment.appConfig = appConfig;
    }
}

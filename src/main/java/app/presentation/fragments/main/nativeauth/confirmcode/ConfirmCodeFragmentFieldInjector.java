/*
 * Static setters, each assigning one dependency directly to a ConfirmCodeFragment field and
 * replacing whatever it held, null included. setFragmentDependency stores the
 * ConfirmCodeStateStore, and setHostDependency stores the AppConfig.
 */
package app.presentation.fragments.main.nativeauth.confirmcode;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class ConfirmCodeFragmentFieldInjector {
    public static void setFragmentDependency(ConfirmCodeFragment fragment,
      ConfirmCodeStateStore confirmCodeStateHolder) {
      // The parameter and the field are named confirmCodeStateHolder, while their type is
      // ConfirmCodeStateStore.
      fragment.confirmCodeStateHolder = confirmCodeStateHolder;
    }

    public static void setOverlayPermissionObserver(ConfirmCodeFragment fragment,
      OverlayPermissionObserver overlayPermissionObserver) {
      fragment.overlayPermissionObserver = overlayPermissionObserver;
    }

    public static void setHostDependency(ConfirmCodeFragment fragment, AppConfig appConfig) {
      fragment.appConfig = appConfig;
    }
}

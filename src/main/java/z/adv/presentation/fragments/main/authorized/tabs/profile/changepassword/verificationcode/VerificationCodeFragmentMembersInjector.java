/*
 * Static setters, one per dependency, each writing its argument straight into a
 * VerificationCodeFragment field, so all three fields must be reachable from this package.
 */
package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.verificationcode;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeStateStore;

public final class VerificationCodeFragmentMembersInjector {
  public static void injectOverlayPermissionObserver(VerificationCodeFragment instance,
      OverlayPermissionObserver overlayPermissionObserver) {
    instance.overlayPermissionObserver = overlayPermissionObserver;
  }

  /**
   * The ConfirmCodeStateStore argument goes into the field named confirmCodeStateHolder; null is
   * stored without any check.
   */
  public static void injectConfirmCodeStateHolder(VerificationCodeFragment instance,
      ConfirmCodeStateStore confirmCodeStateHolder) {
    instance.confirmCodeStateHolder = confirmCodeStateHolder;
  }

  public static void injectAppConfig(VerificationCodeFragment instance,
      AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}

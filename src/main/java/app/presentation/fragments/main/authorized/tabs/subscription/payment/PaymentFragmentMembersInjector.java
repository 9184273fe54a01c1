/*
 * Static setters that write injected observers directly into a PaymentFragment's fields, so those
 * fields must be visible within this package. Each call overwrites any earlier value.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.payment;

import z.adv.presentation.core.utils.localization.LanguageWebViewObserver;
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class PaymentFragmentMembersInjector {
  public static void setOverlayPermissionObserver(PaymentFragment instance,
      OverlayPermissionObserver overlayPermissionObserver) {
    instance.overlayPermissionObserver = overlayPermissionObserver;
  }

  public static void setLanguageWebViewObserver(PaymentFragment instance,
      LanguageWebViewObserver languageWebViewObserver) {
    instance.languageWebViewObserver = languageWebViewObserver;
  }
}

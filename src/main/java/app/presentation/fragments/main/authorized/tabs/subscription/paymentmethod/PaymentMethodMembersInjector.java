/*
 * Static setter that writes the overlay permission observer directly into a PaymentMethodFragment
 * field, overwriting any earlier value.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class PaymentMethodMembersInjector {
  public static void setOverlayPermissionObserver(PaymentMethodFragment instance,
      OverlayPermissionObserver overlayPermissionObserver) {
    instance.overlayPermissionObserver = overlayPermissionObserver;
  }
}

/*
 * Supplies the payment method view model's name as a String key; get delegates to provide, which
 * throws if the name is null.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }


  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodViewModelName.getViewModelName());
  }
}

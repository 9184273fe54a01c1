/*
 * Supplies the payment success view model's name as a String key; get delegates to provide, which
 * throws if the name is null.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSuccessViewModelKeyProvider implements Factory<String> {

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentSuccessViewModelName.getViewModelName());
  }

  @Override
  public String get() {
    return provide();
  }
}

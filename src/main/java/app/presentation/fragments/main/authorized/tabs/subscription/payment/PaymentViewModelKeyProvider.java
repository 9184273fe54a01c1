/*
 * Supplies the payment view model's name as a String key; get delegates to provide, which throws
 * if the name is null.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }


  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentViewModelName.getViewModelName());
  }
}

package app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod;

import injection.internal.Factory;
import injection.internal.ProvisionPreconditions;

public final class PaymentMethodViewModelKeyProvider implements Factory<String> {

  public static String provide() {
    // Throws during provisioning if the name is null, so no null key is passed on.
    return ProvisionPreconditions.checkNotNullFromProvides(PaymentMethodViewModelName.getViewModelName());
  }
}

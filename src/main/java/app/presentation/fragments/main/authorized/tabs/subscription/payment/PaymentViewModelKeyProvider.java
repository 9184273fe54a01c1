package app.presentation.fragments.main.authorized.tabs.subscription.payment;

import injection.internal.Factory;
import injection.internal.ProvisionPreconditions;

public final class PaymentViewModelKeyProvider implements Factory<String> {

  public static String provide() {
    // Fails during provisioning if the name is null, instead of passing null on.
    return ProvisionPreconditions.checkNotNullFromProvides(PaymentViewModelName.getViewModelName());
  }
}

package z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess;

import injection.internal.Factory;
import injection.internal.ProvisionPreconditions;

public final class PaymentSuccessViewModelKeyProvider implements Factory<String> {

  public static String provide() {
    // Throws during provisioning if the name is null rather than supplying a null key.
    return ProvisionPreconditions.checkNotNullFromProvides(PaymentSuccessViewModelName.getViewModelName());
  }
}

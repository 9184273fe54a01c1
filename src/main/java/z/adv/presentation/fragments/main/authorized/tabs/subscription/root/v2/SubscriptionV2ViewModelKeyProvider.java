package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2;

import injection.provision.ProvisionChecks;
import injection.provision.ValueFactory;

/**
 * Provides the class name of the {@link SubscriptionV2ViewModel} as a key.
 */
public final class SubscriptionV2ViewModelKeyProvider implements ValueFactory<String> {

  /**
   * The key is the class name from SubscriptionV2ViewModelName, passed through checkProvided.
   */
  public static String viewModelKey() {
    return ProvisionChecks.checkProvided(SubscriptionV2ViewModelName.viewModelClassName());
  }
}

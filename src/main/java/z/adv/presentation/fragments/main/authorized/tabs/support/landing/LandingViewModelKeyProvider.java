package z.adv.presentation.fragments.main.authorized.tabs.support.landing;

import injection.provision.ProvisionChecks;
import injection.provision.ValueFactory;

/**
 * Provides the class name of the {@link LandingViewModel} as a key.
 */
public final class LandingViewModelKeyProvider implements ValueFactory<String> {

  public static String viewModelKey() {
    // The key is the class name from LandingViewModelName, passed through checkProvided.
    return ProvisionChecks.checkProvided(LandingViewModelName.viewModelClassName());
  }
}

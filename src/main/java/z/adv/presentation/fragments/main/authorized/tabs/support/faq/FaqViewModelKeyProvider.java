package z.adv.presentation.fragments.main.authorized.tabs.support.faq;

import injection.provision.ProvisionChecks;
import injection.provision.ValueFactory;

/**
 * Provides the class name of the {@link FaqViewModel} as a key.
 */
public final class FaqViewModelKeyProvider implements ValueFactory<String> {

  public static String viewModelKey() {
    // The key is the FaqViewModel class name from FaqViewModelName, passed through checkProvided.
    return ProvisionChecks.checkProvided(FaqViewModelName.viewModelClassName());
  }
}

package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword;

import inject.providers.ProvisionChecks;
import inject.providers.ValueFactory;

public final class ChangeOldPasswordViewModelKeyProvider implements ValueFactory<String> {
    public static String provide() {
        // Fails during provision if the view model name is null.
        return ProvisionChecks.checkNotNull(ChangeOldPasswordViewModelName.getViewModelName());
    }
}

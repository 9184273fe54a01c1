package z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode;

import inject.providers.ProvisionChecks;
import inject.providers.ValueFactory;

public final class GetSecurityCodeViewModelKeyProvider implements ValueFactory<String> {
    public static String provide() {
        // Fails at provision time if the view model name is null.
        return ProvisionChecks.checkNotNull(GetSecurityCodeViewModelName.getViewModelName());
    }
}

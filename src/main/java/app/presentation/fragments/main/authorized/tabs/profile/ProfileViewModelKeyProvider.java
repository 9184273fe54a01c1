package app.presentation.fragments.main.authorized.tabs.profile;

import inject.providers.ProvisionChecks;
import inject.providers.ValueFactory;

public final class ProfileViewModelKeyProvider implements ValueFactory<String> {
    public static String provide() {
        // Fails at provision time if the name comes back null.
        return ProvisionChecks.checkNotNull(ProfileViewModelName.getViewModelName());
    }
}

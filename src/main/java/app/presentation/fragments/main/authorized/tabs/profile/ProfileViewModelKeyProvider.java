/*
 * Serves the profile view model's class name through Dagger's Factory; get forwards to provide,
 * which throws if that name is null.
 */
package app.presentation.fragments.main.authorized.tabs.profile;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProfileViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNull(ProfileViewModelName.getViewModelName());
    }
}

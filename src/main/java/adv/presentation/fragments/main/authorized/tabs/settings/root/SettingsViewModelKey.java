package adv.presentation.fragments.main.authorized.tabs.settings.root;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Provides the SettingsViewModel class name as its key, checked to be non-null.
public final class SettingsViewModelKey implements Factory<String> {
    @Override
    public String get() {
        return getKey();
    }


    /**
     * Static, so the key can be read without creating a factory instance.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(SettingsViewModelName.getName());
    }
}

package z.adv.presentation.fragments.main.authorized.tabs.settings.template.applytofarm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Provides the ApplyToFarmDialogViewModel class name as its key, checked to be non-null.
public final class ApplyToFarmDialogViewModelKey implements Factory<String> {

    /**
     * Static, so the key is read without creating a factory instance.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(ApplyToFarmDialogViewModelName.getName());
    }

    @Override
    public String get() {
        return getKey();
    }
}

package z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// Provides the AlertAutoDialogViewModel class name as its key, checked to be non-null.
public final class AlertAutoDialogViewModelKey implements Factory<String> {

    /**
     * Static, so the key is read without creating a factory instance.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(AlertAutoDialogViewModelName.getName());
    }

    @Override
    public String get() {
        return getKey();
    }
}

package z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints;

import dagger.internal.Preconditions;

/**
 * Provides the key of the {@link HowManyHintsDialogViewModel}.
 */
public final class HowManyHintsDialogViewModelKey implements dagger.internal.Factory<String> {
    public static String viewModelKey() {
        // The key is the canonical name passed through Preconditions.checkNotNullFromProvides, so it follows any name
        // change.
        return Preconditions.checkNotNullFromProvides(HowManyHintsDialogViewModelName.viewModelName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}

package z.adv.presentation.fragments.main.authorized.tabs.subscription.operations;

import dagger.internal.Factory;

/**
 * Provides the key of the {@link OperationsViewModel}.
 */
public final class OperationsViewModelKey implements Factory<String> {
    public static String viewModelKey() {
        // The key is OperationsViewModelName's canonical name passed through Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(OperationsViewModelName.viewModelName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}

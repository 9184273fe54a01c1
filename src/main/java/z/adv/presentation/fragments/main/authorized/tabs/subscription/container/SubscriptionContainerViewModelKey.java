package z.adv.presentation.fragments.main.authorized.tabs.subscription.container;

/**
 * Provides the key of the {@link SubscriptionContainerViewModel}.
 */
public final class SubscriptionContainerViewModelKey implements dagger.internal.Factory<String> {
    public static String viewModelKey() {
        // The key is the canonical name from SubscriptionContainerViewModelName, passed through
        // Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(SubscriptionContainerViewModelName.viewModelName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}

package z.adv.presentation.fragments.main.authorized.tabs.subscription.container;

/**
 * Canonical name of the {@link SubscriptionContainerViewModel}.
 */
public final class SubscriptionContainerViewModelName {
    /**
     * Returns the canonical name of the {@link SubscriptionContainerViewModel}.
     */
    public static String viewModelName() {
        // Fully qualified class name of the view model. Update it if that class is renamed or
        // moved.
        return "z.adv.presentation.fragments.main.authorized.tabs.subscription.container."
                + "SubscriptionContainerViewModel";
    }
}

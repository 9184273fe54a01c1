package z.adv.presentation.fragments.main.authorized.tabs.subscription.container;

/**
 * Injects the dependencies of {@link SubscriptionContainerFragment}.
 */
public interface SubscriptionContainerFragmentInjector {
    /**
     * Takes the fragment as the only argument; inject() calls it once.
     */
    void injectFragment(SubscriptionContainerFragment subscriptionContainerFragment);
}

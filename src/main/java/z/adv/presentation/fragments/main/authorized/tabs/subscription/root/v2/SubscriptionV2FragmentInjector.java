package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2;

/**
 * Injects the dependencies of a {@link SubscriptionV2Fragment}.
 */
public interface SubscriptionV2FragmentInjector {
    /**
     * Hilt_SubscriptionV2Fragment.inject() calls this at most once per fragment instance.
     */
    void injectSubscriptionV2Fragment(SubscriptionV2Fragment fragment);
}

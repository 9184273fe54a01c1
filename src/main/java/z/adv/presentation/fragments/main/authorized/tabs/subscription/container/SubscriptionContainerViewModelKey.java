package z.adv.presentation.fragments.main.authorized.tabs.subscription.container;

/**
 * Provides the key of the {@link SubscriptionContainerViewModel}.
 */
public final class SubscriptionContainerViewModelKey implements winpjcbv.hefvkgec.hefvkgec_2<String> {
    public static String viewModelKey() {
        // The key is the canonical name from SubscriptionContainerViewModelName, passed through
        // winpjcbv_2.wfolgmqh.
        return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(SubscriptionContainerViewModelName.viewModelName());
    }
}

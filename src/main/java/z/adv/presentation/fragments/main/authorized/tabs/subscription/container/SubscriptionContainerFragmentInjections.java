/*
 * Stores the given AppConfig straight into the fragment's appConfig field, which therefore cannot
 * be private.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.container;

public final class SubscriptionContainerFragmentInjections {
    public static void injectFragmentDependency(SubscriptionContainerFragment fragment,
            app.features.AppConfig appConfig) {
        fragment.appConfig = appConfig;
    }
}

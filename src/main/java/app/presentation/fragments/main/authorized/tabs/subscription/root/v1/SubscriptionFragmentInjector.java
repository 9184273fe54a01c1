/*
 * Lets a fragment component inject the members of a SubscriptionFragment.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.root.v1;

public interface SubscriptionFragmentInjector {
  void injectFragment(SubscriptionFragment subscriptionFragment);
}

/*
 * Holds the fully qualified SubscriptionViewModel class name as a fixed string, used as a key.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.root.v1;

public final class SubscriptionViewModelName {
  public static String viewModelClassName() {
    return "app.presentation.fragments.main.authorized.tabs.subscription.root.v1.SubscriptionViewModel";
  }
}

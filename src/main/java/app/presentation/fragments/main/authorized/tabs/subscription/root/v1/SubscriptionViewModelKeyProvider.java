/*
 * Supplies the subscription view model class name as a String; get and the static provide return
 * the same value, and checkNotNullFromProvides throws if it were null.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.root.v1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionViewModelKeyProvider implements Factory<String> {
  public static String provide() {
      return Preconditions.checkNotNullFromProvides(SubscriptionViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}

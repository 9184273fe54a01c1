package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of the {@link SubscriptionV2ViewModel} as a key.
 */
public final class SubscriptionV2ViewModelKeyProvider implements Factory<String> {

  /**
   * The key is the class name from SubscriptionV2ViewModelName, passed through checkProvided.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(SubscriptionV2ViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}

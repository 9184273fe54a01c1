package z.adv.presentation.fragments.main.authorized.tabs.support.landing;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of the {@link LandingViewModel} as a key.
 */
public final class LandingViewModelKeyProvider implements Factory<String> {

  public static String viewModelKey() {
    // The key is the class name from LandingViewModelName, passed through checkProvided.
    return Preconditions.checkNotNullFromProvides(LandingViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}

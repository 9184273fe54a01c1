package z.adv.presentation.fragments.main.authorized.tabs.support.faq;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the class name of the {@link FaqViewModel} as a key.
 */
public final class FaqViewModelKeyProvider implements Factory<String> {

  public static String viewModelKey() {
    // The key is the FaqViewModel class name from FaqViewModelName, passed through checkProvided.
    return Preconditions.checkNotNullFromProvides(FaqViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}

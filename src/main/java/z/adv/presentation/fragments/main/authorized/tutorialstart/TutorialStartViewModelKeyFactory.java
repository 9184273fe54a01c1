package z.adv.presentation.fragments.main.authorized.tutorialstart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The key derives from TutorialStartViewModelName, so renaming there changes this key.
 */
public final class TutorialStartViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return key();
  }

  // The view model's class name, used as its key.
  public static String key() {
    return Preconditions.checkNotNullFromProvides(TutorialStartViewModelName.name());
  }
}

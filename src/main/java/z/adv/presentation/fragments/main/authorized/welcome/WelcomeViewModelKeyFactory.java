package z.adv.presentation.fragments.main.authorized.welcome;

import dagger.internal.Factory;

/**
 * The key derives from WelcomeViewModelName, so renaming there changes this key.
 */
public final class WelcomeViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return key();
  }

  // The view model's class name, used as its key.
  public static String key() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(WelcomeViewModelName.name());
  }
}

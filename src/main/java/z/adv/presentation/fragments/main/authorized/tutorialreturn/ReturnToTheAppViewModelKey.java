package z.adv.presentation.fragments.main.authorized.tutorialreturn;

import dagger.internal.Factory;

public final class ReturnToTheAppViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return viewModelKey();
  }

  // The view model's class name serves as its map key.
  public static String viewModelKey() {
    // The key follows the class-name string and changes with it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReturnToTheAppViewModelClassName.viewModelClassName());
  }
}

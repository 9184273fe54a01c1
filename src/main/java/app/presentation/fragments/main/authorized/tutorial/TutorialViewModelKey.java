package app.presentation.fragments.main.authorized.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return viewModelKey();
  }

  // The view model's class name serves as its map key.
  public static String viewModelKey() {
    // Changing the class-name string changes this key too.
    return Preconditions.checkNotNullFromProvides(TutorialViewModelClassName.viewModelClassName());
  }
}

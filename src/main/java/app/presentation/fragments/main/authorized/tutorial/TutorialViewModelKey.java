package app.presentation.fragments.main.authorized.tutorial;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class TutorialViewModelKey implements hefvkgec_2<String> {
  // The view model's class name serves as its map key.
  public static String viewModelKey() {
    // Changing the class-name string changes this key too.
    return winpjcbv_2.wfolgmqh(TutorialViewModelClassName.viewModelClassName());
  }
}

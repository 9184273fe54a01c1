package z.adv.presentation.fragments.main.authorized.tutorialreturn;

import winpjcbv.hefvkgec.hefvkgec_2;

public final class ReturnToTheAppViewModelKey implements hefvkgec_2<String> {
  // The view model's class name serves as its map key.
  public static String viewModelKey() {
    // The key follows the class-name string and changes with it.
    return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(ReturnToTheAppViewModelClassName.viewModelClassName());
  }
}

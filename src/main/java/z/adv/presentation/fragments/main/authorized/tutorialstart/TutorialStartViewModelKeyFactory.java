package z.adv.presentation.fragments.main.authorized.tutorialstart;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

/**
 * The key derives from TutorialStartViewModelName, so renaming there changes this key.
 */
public final class TutorialStartViewModelKeyFactory implements hefvkgec_2<String> {
  // The view model's class name, used as its key.
  public static String key() {
    return winpjcbv_2.wfolgmqh(TutorialStartViewModelName.name());
  }
}

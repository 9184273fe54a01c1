package z.adv.presentation.fragments.main.authorized.welcome;

import winpjcbv.hefvkgec.hefvkgec_2;

/**
 * The key derives from WelcomeViewModelName, so renaming there changes this key.
 */
public final class WelcomeViewModelKeyFactory implements hefvkgec_2<String> {
  // The view model's class name, used as its key.
  public static String key() {
    return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(WelcomeViewModelName.name());
  }
}

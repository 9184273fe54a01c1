package z.adv.presentation.fragments.modal;

import winpjcbv.hefvkgec.hefvkgec_2;

public final class SaveChangesViewModelKeyProvider implements hefvkgec_2<String> {
  /**
   * Exposes the dialog view model's class name as a String key.
   */
  public static String provideViewModelKey() {
    return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(SaveChangesViewModelKey.getViewModelClassName());
  }
}

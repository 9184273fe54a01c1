package z.adv.presentation.fragments.main.authorized.tabs.settings.updated;

import winpjcbv.hefvkgec.winpjcbv_2;

/**
 * Keys the updated-dialog view model by its class name string.
 */
public final class UpdatedDialogViewModelKey implements winpjcbv.hefvkgec.hefvkgec_2<String> {
  /** Returns the view model name from {@link UpdatedDialogViewModelName}, passed through the library check. */
  public static String getKey() {
    return winpjcbv_2.wfolgmqh(UpdatedDialogViewModelName.getViewModelName());
  }
}

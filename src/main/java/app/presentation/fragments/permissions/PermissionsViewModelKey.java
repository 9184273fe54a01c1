package app.presentation.fragments.permissions;

import winpjcbv.hefvkgec.hefvkgec_2;

public final class PermissionsViewModelKey implements hefvkgec_2<String> {
  /**
   * The key is derived from the view model name in PermissionsViewModelName.
   */
  public static String getKey() {
    return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(PermissionsViewModelName.getName());
  }
}

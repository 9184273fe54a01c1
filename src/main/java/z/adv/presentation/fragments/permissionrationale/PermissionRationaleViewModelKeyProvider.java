package z.adv.presentation.fragments.permissionrationale;

import winpjcbv.hefvkgec.hefvkgec_2;

public final class PermissionRationaleViewModelKeyProvider implements hefvkgec_2<String> {
  /**
   * Exposes the rationale view model's class name as a String key.
   */
  public static String provideViewModelKey() {
    return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(PermissionRationaleViewModelKey.getViewModelClassName());
  }
}

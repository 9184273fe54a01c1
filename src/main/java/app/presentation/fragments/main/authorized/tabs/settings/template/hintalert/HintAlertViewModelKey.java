package app.presentation.fragments.main.authorized.tabs.settings.template.hintalert;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

/**
 * 备注：
 * <p>1.ViewModelKey会自动生成
 */
public final class HintAlertViewModelKey implements hefvkgec_2<String> {
  /**
   * Recomputed from the name every call; changing the name changes the key.
   */
  public static String getViewModelKey() {
    return winpjcbv_2.wfolgmqh(HintAlertViewModelName.getViewModelName());
  }
}

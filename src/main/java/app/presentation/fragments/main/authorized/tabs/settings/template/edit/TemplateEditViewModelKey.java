package app.presentation.fragments.main.authorized.tabs.settings.template.edit;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

/**
 * 备注：
 * <p>1.ViewModelKey会自动生成
 */
public final class TemplateEditViewModelKey implements hefvkgec_2<String> {
  /**
   * Derived from the name on each call; a new name gives a new key.
   */
  public static String getViewModelKey() {
    return winpjcbv_2.wfolgmqh(TemplateEditViewModelName.getViewModelName());
  }
}

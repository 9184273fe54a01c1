package app.adv.presentation.fragments.main.authorized.tabs.settings.template.list;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class TemplatesListViewModelKey implements hefvkgec_2<String> {
  /**
   * The key is derived from the view model name, so both change together.
   */
  public static String getKey() {
    return winpjcbv_2.wfolgmqh(TemplatesListViewModelName.getViewModelName());
  }
}

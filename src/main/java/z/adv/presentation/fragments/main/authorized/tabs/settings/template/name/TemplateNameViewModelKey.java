package z.adv.presentation.fragments.main.authorized.tabs.settings.template.name;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class TemplateNameViewModelKey implements hefvkgec_2<String> {
  /**
   * The key is derived from the view model name, so both change together.
   */
  public static String getKey() {
    return winpjcbv_2.wfolgmqh(TemplateNameViewModelName.getViewModelName());
  }
}

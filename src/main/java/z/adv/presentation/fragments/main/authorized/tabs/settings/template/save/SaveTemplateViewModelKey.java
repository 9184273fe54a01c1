package z.adv.presentation.fragments.main.authorized.tabs.settings.template.save;

import winpjcbv.hefvkgec.hefvkgec_2;

/**
 * Keys the save-template view model by its class name string.
 */
public final class SaveTemplateViewModelKey implements hefvkgec_2<String> {
  /** Returns the view model name from {@link SaveTemplateViewModelName}, passed through the library check. */
  public static String getKey() {
    return winpjcbv.hefvkgec.winpjcbv_2.wfolgmqh(SaveTemplateViewModelName.getViewModelName());
  }
}

package z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

/**
 * Keys the text-settings view model by its class name string.
 */
public final class TextSettingsViewModelKey implements hefvkgec_2<String> {
  /** Returns the view model name from {@link TextSettingsViewModelName}, passed through the library check. */
  public static String getKey() {
    return winpjcbv_2.wfolgmqh(TextSettingsViewModelName.getViewModelName());
  }
}

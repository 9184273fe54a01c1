/*
 * Returns a fixed fully qualified class name, which TextSettingsViewModelKey.getKey passes through
 * a not-null check.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings;

public final class TextSettingsViewModelName {
  public static String getViewModelName() {
    return "z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings.TextSettingsViewModel";
  }
}

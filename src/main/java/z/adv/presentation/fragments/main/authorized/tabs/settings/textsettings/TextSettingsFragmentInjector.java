/*
 * Implemented by the component that TextSettingsFragment's inject call uses.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings;

public interface TextSettingsFragmentInjector {
  void injectFragment(TextSettingsFragment fragment);
}

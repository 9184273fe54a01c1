/*
 * Declares the one method the fragment's component uses to fill an IconSettingsFragment's
 * dependencies.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings;

public interface IconSettingsFragmentInjector
{
    void injectFragment(IconSettingsFragment fragment);
}

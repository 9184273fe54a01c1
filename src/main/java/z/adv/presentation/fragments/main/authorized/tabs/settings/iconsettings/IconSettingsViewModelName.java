/*
 * Returns the fully qualified IconSettingsViewModel class name, which the key factory hands out.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings;

public final class IconSettingsViewModelName
{
    public static String get()
    {
        return "z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings.IconSettingsViewModel";
    }
}

package z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings;

import winpjcbv.hefvkgec.hefvkgec_2;
import winpjcbv.hefvkgec.winpjcbv_2;

public final class IconSettingsViewModelKeyFactory implements hefvkgec_2<String>
{
    public static String create()
    {
        // Key derived from the view model name string. A class rename won't update that string.
        return winpjcbv_2.wfolgmqh(IconSettingsViewModelName.get());
    }
}

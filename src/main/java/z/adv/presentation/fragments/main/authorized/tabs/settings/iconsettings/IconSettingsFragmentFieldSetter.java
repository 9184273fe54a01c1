/*
 * Static helpers that write an IconSettingsFragment's injected fields directly. One stores the
 * overlay permission observer and the other stores the given AppConfig into appConfig.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class IconSettingsFragmentFieldSetter
{
    public static void setOverlayPermissionObserver(IconSettingsFragment instance, OverlayPermissionObserver _overlayPermissionObserver)
    {
        instance.overlayPermissionObserver = _overlayPermissionObserver;
    }
    /**
     * Despite its name, this only assigns the AppConfig argument to the fragment's appConfig
     * field.
     */
    public static void setViewModelFactory(IconSettingsFragment instance, AppConfig _appConfig)
    {
        instance.appConfig = _appConfig;
    }
}

/*
 * Writes dependencies straight into a SettingsFragment's fields, one static setter per field,
 * overwriting any earlier value.
 */
package adv.presentation.fragments.main.authorized.tabs.settings.root;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class SettingsFragmentFieldSetters {
  public static void setOverlayPermissionObserver(SettingsFragment instance, OverlayPermissionObserver overlayPermissionObserver) {
    instance.overlayPermissionObserver = overlayPermissionObserver;
  }

  /**
   * Despite its generic name, this setter fills appConfig.
   */
  public static void setDependency(SettingsFragment instance, AppConfig dependency) {
    instance.appConfig = dependency;
  }
}

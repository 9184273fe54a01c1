/*
 * Static setters that write an OverlayPermissionObserver into overlayPermissionObserver and an
 * AppConfig into appConfig directly on a TextSettingsFragment instance. injectDelegate fills
 * appConfig despite its name.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class TextSettingsFragmentMembersInjector {
  public static void injectOverlayPermissionObserver(TextSettingsFragment instance,
      OverlayPermissionObserver overlayPermissionObserver) {
    instance.overlayPermissionObserver = overlayPermissionObserver;
  }

  public static void injectDelegate(TextSettingsFragment instance, AppConfig delegate) {
    instance.appConfig = delegate;
  }
}

/*
 * Static setters that each write one injected field of ChangelogFragment: the overlay permission
 * observer and the app config.
 */
package z.adv.presentation.fragments.main.authorized.changelog;

import app.features.AppConfig;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class ChangelogFragmentMembersInjector {
  public static void injectOverlayPermissionObserver(ChangelogFragment instance,
      OverlayPermissionObserver overlayPermissionObserver) {
    instance.overlayPermissionObserver = overlayPermissionObserver;
  }

  public static void injectDependency(ChangelogFragment instance, AppConfig dependency) {
    // Stores the config in the field appConfig, whatever the method name suggests.
    instance.appConfig = dependency;
  }
}

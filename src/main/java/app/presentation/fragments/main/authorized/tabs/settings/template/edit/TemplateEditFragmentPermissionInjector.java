/*
 * Writes an OverlayPermissionObserver straight into a TemplateEditFragment's
 * overlayPermissionObserver field, which must be visible from this package.
 */
package app.presentation.fragments.main.authorized.tabs.settings.template.edit;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class TemplateEditFragmentPermissionInjector {
  public static void injectOverlayPermissionObserver(TemplateEditFragment templateEditFragment, OverlayPermissionObserver overlayPermissionObserver) {
    templateEditFragment.overlayPermissionObserver = overlayPermissionObserver;
  }
}

/*
 * Writes the given OverlayPermissionObserver into the dialog fragment's overlayPermissionObserver
 * field, with no null check.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.news;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class NewsFragmentFieldInjector {
  public static void injectOverlayObserver(NewsDialogFragment newsDialogFragment,
      OverlayPermissionObserver overlayObserver) {
    newsDialogFragment.overlayPermissionObserver = overlayObserver;
  }
}

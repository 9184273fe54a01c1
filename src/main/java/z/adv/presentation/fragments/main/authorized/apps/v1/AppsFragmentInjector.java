/*
 * Stores the supplied OverlayPermissionObserver in the fragment's overlayPermissionObserver field
 * when the fragment's members are injected.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class AppsFragmentInjector {
  public static void injectPermissionObserver(AppsFragment instance,
      OverlayPermissionObserver part) {
    instance.overlayPermissionObserver = part;
  }
}

/*
 * Stores the supplied OverlayPermissionObserver in the fragment's overlayPermissionObserver field
 * when the fragment's members are injected.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class AppsV2FragmentInjector {
  public static void injectPermissionObserver(AppsV2Fragment instance,
      OverlayPermissionObserver part) {
    instance.overlayPermissionObserver = part;
  }
}

/*
 * Writes an OverlayPermissionObserver straight into a SubscriptionFragment's
 * overlayPermissionObserver field, which must therefore be reachable from this package.
 */
package app.presentation.fragments.main.authorized.tabs.subscription.root.v1;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class SubscriptionFragmentMembersInjector {
  public static void injectPermissionObserver(SubscriptionFragment instance,
      OverlayPermissionObserver permissionObserver) {
    instance.overlayPermissionObserver = permissionObserver;
  }
}

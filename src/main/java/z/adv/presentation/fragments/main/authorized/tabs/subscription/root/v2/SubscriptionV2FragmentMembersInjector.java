/*
 * Static setter that writes an OverlayPermissionObserver straight into SubscriptionV2Fragment's
 * field, so that field cannot be private, and each call overwrites the earlier value.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

/**
 * Sets the injected fields of a {@link SubscriptionV2Fragment}.
 */
public final class SubscriptionV2FragmentMembersInjector {

    public static void injectOverlayPermissionObserver(SubscriptionV2Fragment instance,
            OverlayPermissionObserver overlayPermissionObserver) {
        instance.overlayPermissionObserver = overlayPermissionObserver;
    }
}

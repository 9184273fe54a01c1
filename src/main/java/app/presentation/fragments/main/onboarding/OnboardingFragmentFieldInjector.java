/*
 * Static setter that assigns the given overlay permission observer to the dialog's field, with no
 * null check.
 */
package app.presentation.fragments.main.onboarding;

import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;

public final class OnboardingFragmentFieldInjector {
    public static void injectOverlayPermissionObserver(OnboardingDialogFragment onboardingDialogFragment, OverlayPermissionObserver overlayPermissionObserver){
        onboardingDialogFragment.overlayPermissionObserver = overlayPermissionObserver;
    }
}

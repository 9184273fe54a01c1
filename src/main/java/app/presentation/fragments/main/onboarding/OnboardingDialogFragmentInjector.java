/*
 * Implemented by the component to fill the onboarding dialog's fields.
 */
package app.presentation.fragments.main.onboarding;

public interface OnboardingDialogFragmentInjector {
    void injectFragment(OnboardingDialogFragment onboardingDialogFragment);
}

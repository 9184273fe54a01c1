/*
 * Supplies the onboarding view model's fully qualified class name as a fixed string.
 */
package app.presentation.fragments.main.onboarding;

public final class OnboardingViewModelClassName {
    public static String getClassName() {
        return "app.presentation.fragments.main.onboarding.OnboardingViewModel";
    }
}

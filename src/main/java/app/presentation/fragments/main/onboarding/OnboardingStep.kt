/*
 * Ordered onboarding screens held as the view model's current step.
 */
package app.presentation.fragments.main.onboarding

enum class OnboardingStep {
    WELCOME,
    ROOMS,
    DELETE_OTHER
}

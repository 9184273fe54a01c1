/*
 * Sealed base type for onboarding view events, typed as ViewEvent.
 */
package app.presentation.fragments.main.onboarding

import z.adv.presentation.core.mvvm.state.ViewEvent

sealed class OnboardingAction : ViewEvent

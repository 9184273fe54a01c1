package app.presentation.fragments.main.onboarding

import z.adv.presentation.core.mvvm.MvvmContract.ViewEvent

/**
 * Sealed, so every subclass must be declared in this package and module.
 */
sealed class OnboardingAction : ViewEvent

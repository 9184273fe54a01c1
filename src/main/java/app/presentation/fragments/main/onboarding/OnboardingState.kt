/*
 * Holds the onboarding dialog's current step. The class is both the view state and its own
 * parcelable saved form, because each conversion returns the same instance.
 */
package app.presentation.fragments.main.onboarding

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
data class OnboardingState(val step: OnboardingStep) :
    ViewState,
    SavedState<OnboardingState> {
    override fun toState() = this
    override fun toParcelable() = this
}

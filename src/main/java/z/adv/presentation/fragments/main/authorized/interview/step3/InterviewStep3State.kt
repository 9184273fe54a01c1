/*
 * Holds the dialog's three display strings plus interviewKey, which is not shown and is read only
 * by the view model. It serves as both view state and saved state, and both conversions return the
 * same instance.
 */
package z.adv.presentation.fragments.main.authorized.interview.step3

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
data class InterviewStep3State(
    val title: String,
    val text: String,
    val gotItButtonText: String,
    val interviewKey: String,
) : ViewState, SavedState<InterviewStep3State> {
    override fun toParcelable() = this
    override fun toState() = this
}

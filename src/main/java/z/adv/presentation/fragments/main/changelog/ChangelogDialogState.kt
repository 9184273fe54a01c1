/*
 * Holds the single changelog entry the dialog shows, defaulting to an empty Change. It serves as
 * both the live view state and its own saved form, so no conversion is needed.
 */
package z.adv.presentation.fragments.main.changelog

import androidx.annotation.Keep
import app.model.change.Change
import kotlinx.android.parcel.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState
import z.adv.presentation.core.mvvm.state.ViewState

@Keep
@Parcelize
data class ChangelogDialogState(val change: Change = Change.empty()) : ViewState, SavedState<ChangelogDialogState> {
    override fun toParcelable() = this
    override fun toState() = this
}

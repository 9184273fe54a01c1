/*
 * Restoring always yields a default ChangelogState, so loaded entries and errors are never
 * restored.
 */
package z.adv.presentation.fragments.main.authorized.changelog

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState

@Keep
@Parcelize
object ChangelogStateParcelable : SavedState<ChangelogState> {
    override fun toState(): ChangelogState = ChangelogState()
}

/*
 * Saved, parcelable form of the connection error screen's state; toState rebuilds
 * ConnectionErrorState from its single flag, which defaults to false.
 */
package z.adv.presentation.fragments.main.authorized.connectionerror

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState

@Parcelize
@Keep
data class ConnectionErrorStateParcelable(
    val isFirstStartAfterAuth: Boolean = false,
) : SavedState<ConnectionErrorState> {
    override fun toState(): ConnectionErrorState {
        return ConnectionErrorState(
            isFirstStartAfterAuth = isFirstStartAfterAuth,
        )
    }
}

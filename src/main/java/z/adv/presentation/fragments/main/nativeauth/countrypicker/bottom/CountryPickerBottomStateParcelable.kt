package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import z.adv.presentation.core.mvvm.state.SavedState

/**
 * Saved form of CountryPickerBottomState: the query and the clear button; codes are loaded again.
 */
@Keep
@Parcelize
data class CountryPickerBottomStateParcelable(
    val query: String = "",
    val clearVisible: Boolean = false,
) : SavedState<CountryPickerBottomState> {
    override fun toState() = CountryPickerBottomState(query, clearVisible)
}

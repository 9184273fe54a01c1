/*
 * Holds the country picker's search text, whether its clear control shows and the list rows built
 * from the search result.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom

import z.adv.presentation.core.mvvm.state.ViewState
import z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.adapter.CountryListItem

data class CountryPickerBottomState(
    val query: String = "",
    val clearVisible: Boolean = false,
    val codes: List<CountryListItem> = emptyList()
) : ViewState {
    /**
     * The codes list is left out of the parcelable, so only the query and the clear flag go into
     * saved state.
     */
    override fun toParcelable() = CountryPickerBottomStateParcelable(query, clearVisible)
}

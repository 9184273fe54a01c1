/*
 * Holds the country codes the picker shows; saving keeps none of them, so a restored picker starts
 * with an empty list.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog

import app.trainer.country.CountryCode
import z.adv.presentation.core.mvvm.state.ViewState

data class CountryPickerState(
    val codes: List<CountryCode> = listOf(),
) : ViewState {

    override fun toParcelable() = CountryPickerStateParcelable()

}

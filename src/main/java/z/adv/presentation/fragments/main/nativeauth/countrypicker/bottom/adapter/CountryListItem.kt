/*
 * Rows of the country list: either a Group header with a title or a country Code.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.adapter

import app.trainer.country.CountryCode

sealed class CountryListItem {

    data class Group(
        val title: String,
    ) : CountryListItem()

    data class Code(
        val code: CountryCode,
    ) : CountryListItem()
}

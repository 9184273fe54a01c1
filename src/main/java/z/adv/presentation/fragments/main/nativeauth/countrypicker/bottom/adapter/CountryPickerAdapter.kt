/*
 * Shows headers and country rows through one delegate per row type, and turns a tapped row's
 * position back into its CountryCode for the caller.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.adapter

import app.trainer.country.CountryCode
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback

internal class CountryPickerAdapter(
    private val onClick: (CountryCode?) -> Unit,
) : BaseDelegateAdapter<CountryListItem>(
    itemCallback = object : ItemDiffCallback<CountryListItem>() {
        override fun areEqual(oldItem: CountryListItem, newItem: CountryListItem): Boolean =
            when {
                // Country rows count as the same item when their countryCode values match, even if
                // other fields differ.
                oldItem is CountryListItem.Code && newItem is CountryListItem.Code -> oldItem.code.countryCode == newItem.code.countryCode
                oldItem is CountryListItem.Group && newItem is CountryListItem.Group -> oldItem == newItem
                else -> false
            }
    }
) {

    init {
        addDelegate(
            delegatesManager,
            CodeDelegate {
                (items[it] as? CountryListItem.Code)?.code?.let { code -> onClick(code) }
            }
        )
        addDelegate(
            delegatesManager,
            GroupDelegate()
        )
    }
}

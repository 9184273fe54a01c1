/*
 * Builds the holders for country rows and hands each one the position callback it was given;
 * matchesItem claims only Code items.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.adapter.DelegateListAdapter
import app.ui.binding.CountryPickerItemBinding2

internal class CodeDelegate(
    private val onClick: (Int) -> Unit,
) : DelegateListAdapter<CountryListItem.Code, CountryListItem, CodeViewHolder>() {

    /**
     * Inflated with attachToRoot false, because the list attaches each row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): CodeViewHolder = CodeViewHolder(
        CountryPickerItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false),
        onClick = onClick
    )

    override fun matchesItem(item: CountryListItem): Boolean = item is CountryListItem.Code
}

/*
 * Creates holders for Group header rows; matchesItem claims only Group items, so headers are bound
 * here while Code rows match the other delegate.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.adapter.DelegateListAdapter
import app.ui.binding.ItemCountryPickerV2GroupBinding

internal class GroupDelegate : DelegateListAdapter<CountryListItem.Group, CountryListItem, GroupViewHolder>() {

    /**
     * Inflated unattached, because the list adds the view to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): GroupViewHolder = GroupViewHolder(
        ItemCountryPickerV2GroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun matchesItem(item: CountryListItem): Boolean = item is CountryListItem.Group
}

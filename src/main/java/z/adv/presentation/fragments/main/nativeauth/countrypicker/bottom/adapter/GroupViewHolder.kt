/*
 * Binds a header row by writing the Group's title into its text view; it sets no click listener.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.adapter

import app.list.adapter.BaseViewHolder
import app.ui.binding.ItemCountryPickerV2GroupBinding

internal class GroupViewHolder(
    private val binding: ItemCountryPickerV2GroupBinding,
) : BaseViewHolder<CountryListItem.Group>(binding.root) {

    override fun bind(item: CountryListItem.Group) {
        binding.title.text = item.title
    }
}

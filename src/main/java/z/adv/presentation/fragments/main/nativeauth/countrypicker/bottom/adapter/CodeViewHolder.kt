/*
 * Shows one country row with its name and formatted id, and reports a tap to the owner as an
 * adapter position rather than as the item.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.adapter

import app.list.adapter.BaseViewHolder
import app.ui.binding.CountryPickerItemBinding2
import io.talvaria.app.R

internal class CodeViewHolder(
    private val binding: CountryPickerItemBinding2,
    private val onClick: (Int) -> Unit,
) : BaseViewHolder<CountryListItem.Code>(binding.root) {

    init {
        binding.container.setOnClickListener {
            // Taps are ignored while animating is set, so a row in motion cannot trigger a
            // selection.
            if (!animating) {
                val position = adapterPosition
                // -1 means the holder has no position in the list
                if (position != -1) {
                    onClick(position)
                }
            }
        }
    }

    override fun bind(item: CountryListItem.Code) {
        binding.countryName.text = item.code.countryName
        // The country id is inserted into a string resource template.
        binding.countryCode.text = context.getString(
            R.string.county_code_format,
            item.code.countryId
        )
    }
}

/*
 * Fills one row with a CountryCode's flag, name and formatted id, and reports taps as the row's
 * adapter position.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountryPickerItemBinding
import app.trainer.country.CountryCode
import app.list.adapter.BaseViewHolder
import io.talvaria.app.R

internal class CountryPickerViewHolder(
  private val binding: CountryPickerItemBinding,
  onClick: (Int) -> Unit
) : BaseViewHolder<CountryCode>(binding.root) {

  init {
    binding.container.setOnClickListener {
      // Clicks are ignored while the holder is animating or detached from the adapter
      if (!animating) {
        adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onClick)
      }
    }
  }

  /**
   * All three views are set on every bind, so a recycled row keeps none of its previous item's
   * values.
   */
  override fun bind(item: CountryCode) = binding.run {
    countryFlag.setImageResource(item.flagRes)
    countryName.setText(item.countryName)
    // countryId is inserted into the county_code_format string resource rather than shown raw.
    countryCode.setText(context.getString(R.string.county_code_format, item.countryId))
  }
}

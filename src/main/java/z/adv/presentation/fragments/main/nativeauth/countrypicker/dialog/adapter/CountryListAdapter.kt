/*
 * Shows CountryCode items through one delegate, mapping each clicked row position back to its item
 * before calling onClick.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.adapter

import app.trainer.country.CountryCode
import app.list.adapter.BaseDelegateAdapter
import app.list.adapter.ItemDiffCallback

internal class CountryListAdapter constructor(
  private val onClick: (CountryCode) -> Unit
) : BaseDelegateAdapter<CountryCode>(
  itemCallback = object : ItemDiffCallback<CountryCode>() {
    /**
     * Equality here rests only on countryName, so codes sharing a name compare equal whatever
     * their other fields.
     */
    override fun areEqual(
      oldItem: CountryCode,
      newItem: CountryCode
    ): Boolean = oldItem.countryName == newItem.countryName
  }
) {

  init {
    addDelegate(delegatesManager, CountryPickerDelegate { onClick(items[it]) })
  }
}

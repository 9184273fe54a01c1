/*
 * Creates the row holder for CountryCode items by inflating the item layout with the parent's
 * context and passing along the position callback it was given.
 */
package z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CountryPickerItemBinding
import app.trainer.country.CountryCode
import app.list.adapter.AlwaysMatchingDelegate

internal class CountryPickerDelegate internal constructor(
    private val onClick: (Int) -> Unit
) : AlwaysMatchingDelegate<CountryCode, CountryPickerViewHolder>() {

    /**
     * Passing false lets the row take the parent's layout params without being added to it,
     * because the list attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = CountryPickerViewHolder(
        binding = CountryPickerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onClick = onClick
    )
}

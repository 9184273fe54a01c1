/*
 * Shows one favorite app row with its icon, name and a selection switch, and reports each user
 * toggle as the row's adapter position with the new checked state. The same listener instance is
 * attached in init and attached again after every bind.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2.favorites

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import io.talvaria.app.R
import app.ui.binding.FavoriteItemBinding as AppFavoriteBinding
import app.list.adapter.BaseViewHolder
import app.ui.extensions.loadDrawableOrFallback

class FavoriteViewHolder(
    private val binding: AppFavoriteBinding,
    private val onSelected: (Int, Boolean) -> Unit,
) : BaseViewHolder<AppV2FavoriteItem>(binding.root) {

    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener(::onCheckedChanged)

    init {
        binding.switcher.setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun bind(item: AppV2FavoriteItem) {
        val app = item.app.item

        binding.icon.loadDrawableOrFallback(app.icon, R.drawable.ic_app_placeholder)
        binding.title.text = app.name

        with(binding.switcher) {
            // Detaching the listener while setting isChecked keeps a rebind from reporting a
            // programmatic change as a user toggle.
            setOnCheckedChangeListener(null)
            isChecked = item.app.selected
            setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    private fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!animating) {
            val position = bindingAdapterPosition
            // Nothing is reported when the holder is no longer bound to an adapter position.
            if (position != RecyclerView.NO_POSITION) {
                onSelected(position, isChecked)
            }
        }
    }

}

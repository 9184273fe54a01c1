/*
 * Shows one app row with an icon, a title and a switch, and reports switch toggles together with
 * the row's adapter position. A single listener is attached when the holder is created. Each bind
 * removes it while it sets the switch and then puts it back.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1.favorites

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemAppFavoriteBinding as FavoriteItemBinding
import app.list.adapter.BaseViewHolder
import app.ui.extensions.loadDrawableOrFallback
import io.talvaria.app.R

class AppSelectionViewHolder(
  private val binding: FavoriteItemBinding,
  private val onSelected: (Int, Boolean) -> Unit
) : BaseViewHolder<FavoriteItem.App>(binding.root) {

  private val checkedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
    if (!animating) {
      val position = adapterPosition
      // Skips rows that have been removed or not yet laid out, since they have no valid position.
      if (position != RecyclerView.NO_POSITION) {
        onSelected(position, isChecked)
      }
    }
  }

  init {
    binding.switcher.setOnCheckedChangeListener(checkedListener)
  }

  override fun bind(item: FavoriteItem.App) = with(binding) {
    val app = item.app.item
    icon.loadDrawableOrFallback(app.icon, R.drawable.ic_app_placeholder)
    title.text = app.name

    // Detached while setting the state so binding does not report a selection.
    switcher.setOnCheckedChangeListener(null)
    // Without the detach, setting isChecked would fire onSelected for a state that came from the
    // item rather than from the user.
    switcher.isChecked = item.app.selected
    switcher.setOnCheckedChangeListener(checkedListener)
  }
}

/*
 * Builds the rows of the settings list. It inflates SettingsItemBinding into the parent without
 * attaching it and passes the position-based click callback to each SettingsItemViewHolder, which
 * then draws the Mode item.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.root.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.adapter.AlwaysMatchingDelegate
import app.ui.binding.SettingsItemBinding
import app.domain.pojo.settings.Mode

class SettingsItemDelegate(
    private val onClick: (position: Int) -> Unit
) : AlwaysMatchingDelegate<Mode, SettingsItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): SettingsItemViewHolder {
        val binding = SettingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingsItemViewHolder(binding, onClick)
    }
}

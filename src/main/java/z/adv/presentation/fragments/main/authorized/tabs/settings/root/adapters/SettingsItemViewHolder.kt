/*
 * Shows one settings row for a Mode and reports clicks by adapter position. Each bind first hides
 * the subtitle, then sets the icon and title for the mode. Only Mode.Idle makes the subtitle
 * visible again, so a reused row never keeps the subtitle of an earlier item. Clicks are dropped
 * while animating is set or when the holder has no position.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.root.adapters

import android.widget.TextView
import androidx.core.view.isVisible
import app.list.adapter.BaseViewHolder
import app.ui.binding.SettingsItemBinding
import io.talvaria.app.R
import app.domain.pojo.settings.Mode

class SettingsItemViewHolder(
    private val binding: SettingsItemBinding,
    private val onClick: (position: Int) -> Unit,
) : BaseViewHolder<Mode>(binding.root) {

    init {
        binding.root.setOnClickListener {
            // A click that arrives while animating is true is thrown away, not delayed.
            if (animating) return@setOnClickListener
            val position = adapterPosition
            // -1 means the holder is no longer bound to an adapter position
            if (position != -1) {
                onClick.invoke(position)
            }
        }
    }

    override fun bind(item: Mode) {
        // The safe call leaves the row unchanged when its layout has no subTitle view.
        binding.root.findViewById<TextView>(R.id.subTitle)?.isVisible = false
        when (item) {
            Mode.Idle -> {
                binding.icon.setImageResource(R.drawable.ic_settings_text_appearance)
                binding.title.setText(R.string.hint_text_appearance)
                binding.root.findViewById<TextView>(R.id.subTitle)?.apply {
                    isVisible = true
                    setText(R.string.display_text_options)
                }
            }

            Mode.Active -> {
                binding.icon.setImageResource(R.drawable.ic_icon_settings_appearance)
                binding.title.setText(R.string.in_game_icon_appearance)
            }

            Mode.Closed -> {
                binding.icon.setImageResource(R.drawable.ic_language)
                binding.title.setText(R.string.language)
            }
        }
    }
}

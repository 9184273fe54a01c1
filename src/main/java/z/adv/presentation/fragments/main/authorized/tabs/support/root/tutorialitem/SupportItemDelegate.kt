/*
 * Builds the view holder for one contact row by inflating ContactItemBinding and colouring its
 * root and divider. isDialogDesign chooses between a transparent root with a secondary-palette
 * divider and an item-background root with a primary divider. The three callbacks are passed
 * unchanged to TutorialItemViewHolder.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.root.tutorialitem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.android.ui.getColorCompat as color
import app.auth.directions.data.model.contact.Contact
import app.ui.binding.ContactItemBinding
import app.list.adapter.AlwaysMatchingDelegate
import app.list.adapter.AnimatedItem
import io.talvaria.app.R

class SupportItemDelegate(
    private val isDialogDesign: Boolean,
    private val onClick: (Int) -> Unit,
    private val onCopyClick: (Int) -> Unit,
    private val onItemsAnimated: () -> Unit,
) :
    AlwaysMatchingDelegate<AnimatedItem<Contact>, TutorialItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): TutorialItemViewHolder {
        val binding = ContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // run brings the row's context into scope, so the imported color alias resolves each
        // colour against it.
        binding.root.context.run {
            if (isDialogDesign) {
                binding.root.setBackgroundColor(color(android.R.color.transparent))
                // A layout without the divider id yields null here, and its colouring is skipped.
                binding.root.findViewById<View?>(R.id.divider)?.setBackgroundColor(color(
                    R.color.design_palette_secondary_down_1))
            } else {
                binding.root.setBackgroundColor(color(R.color.item_background))
                binding.root.findViewById<View?>(R.id.divider)?.setBackgroundColor(color(R.color.primary))
            }
        }
        return TutorialItemViewHolder(binding, onClick, onCopyClick, onItemsAnimated)
    }
}

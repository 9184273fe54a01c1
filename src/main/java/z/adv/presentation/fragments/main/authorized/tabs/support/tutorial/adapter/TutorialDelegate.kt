/*
 * Creates the view holders for tutorial rows and passes each one a click callback that takes the
 * row's adapter position.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.tutorial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TutorialItemBinding2
import app.poker.action.TutorialItem
import app.list.adapter.AlwaysMatchingDelegate

class TutorialDelegate(
    private val onClick: (Int) -> Unit
) : AlwaysMatchingDelegate<TutorialItem, TutorialViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): TutorialViewHolder {
        // Uses attachToRoot false because the RecyclerView attaches the row view itself.
        val binding = TutorialItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return TutorialViewHolder(binding, onClick)
    }
}

/*
 * Lets the user drag app rows up and down to reorder favorites through ItemTouchHelper, and turns
 * swiping off. Each time a dragged row passes another, onMove reports the from and to positions.
 * On release, clearView hands the item now at the row's position to onMoveEnd. While a row is
 * dragged it is raised and tinted. The two animator fields hold the running animations, so each
 * new highlight cancels the previous one.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1.favorites

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.android.ui.dimenPx
import app.android.ui.getColorCompat
import app.ui.binding.ItemAppFavoriteBinding as FavoriteItemBinding
import app.list.adapter.BaseDelegateAdapter
import io.talvaria.app.R

class FavoritesTouchCallback(
    private val onMove: (Int, Int) -> Unit,
    private val onMoveEnd: (FavoriteItem) -> Unit
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    companion object {
        private const val ANIMATION_DURATION = 200L
        private const val BACKGROUND_PROPERTY = "backgroundColor"
    }

    /**
     * Each field holds one animator for the whole callback, not one per row, so a new animation
     * stops the previous one even if it was on another row.
     */
    private var elevationAnimator: ViewPropertyAnimator? = null
    private var backgroundAnimator: ObjectAnimator? = null

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Returning 0 means group headers and empty rows can never be dragged.
        return if (viewHolder.isAppViewHolder())
            super.getMovementFlags(recyclerView, viewHolder)
        else
            0
    }

    // Nothing may be dropped onto the first row
    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = target.absoluteAdapterPosition != 0

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {

        // Returning true tells ItemTouchHelper the move has happened. onMove must therefore
        // reorder the adapter's items, or the dragged view and the data will disagree.
        onMove.invoke(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        highlight(viewHolder, false)

        // clearView is read after the drop, so the item at the holder's final position is the one
        // that was dragged.
        val adapter = recyclerView.adapter as BaseDelegateAdapter<FavoriteItem>
        val position = viewHolder.absoluteAdapterPosition
        val item = adapter.items[position]
        onMoveEnd(item)
    }

    /**
     * Left empty: the swipe directions are 0, so no swipe reaches this method.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        when (actionState) {
            // Only the start of a drag highlights here. On release ItemTouchHelper passes a null
            // holder with the idle state, so the highlight is removed in clearView instead.
            ItemTouchHelper.ACTION_STATE_DRAG -> highlight(viewHolder, true)
        }
    }

    // Lifts and tints an app row while dragged, and lowers it back when released
    private fun highlight(viewHolder: RecyclerView.ViewHolder?, highlighted: Boolean) {
        // A null holder fails the type check, so the !! below is only reached with a non-null app
        // holder.
        if (viewHolder.isAppViewHolder()) {
            val root = FavoriteItemBinding.bind(viewHolder!!.itemView).root
            // When highlighting, the fade runs from the default colour to the highlight colour;
            // when releasing, the same pair runs in reverse.
            val colorFrom = if (highlighted) R.color.app_background_default else R.color.app_background_highlight
            val colorTo = if (highlighted) R.color.app_background_highlight else R.color.app_background_default
            animateElevation(root, highlighted)
            animateBackground(root, colorFrom, colorTo)
        }
    }

    private fun animateElevation(view: View, highlighted: Boolean) {
        elevationAnimator?.cancel()
        // Raises the row to the highlight elevation, or lowers it back to 0, over 200 ms.
        elevationAnimator = view
            .animate()
            .translationZ(if (highlighted) view.context.dimenPx(R.dimen.app_elevation_highlight).toFloat() else 0f)
            .setDuration(ANIMATION_DURATION)
            .also { it.start() }
    }

    private fun animateBackground(view: View, colorFromRes: Int, colorToRes: Int) {
        backgroundAnimator?.cancel()
        val colorFrom = view.context.getColorCompat(colorFromRes)
        val colorTo = view.context.getColorCompat(colorToRes)
        backgroundAnimator = ObjectAnimator
            .ofObject(view, BACKGROUND_PROPERTY, ArgbEvaluator(), colorFrom, colorTo)
            .also { it.duration = ANIMATION_DURATION }
            .also { it.start() }
    }

    private fun RecyclerView.ViewHolder?.isAppViewHolder() = this is AppSelectionViewHolder

}

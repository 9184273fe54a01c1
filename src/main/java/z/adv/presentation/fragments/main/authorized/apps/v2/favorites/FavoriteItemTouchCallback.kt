/*
 * Lets the user reorder favorite rows by vertical drag, with swipe disabled, and gives the dragged
 * row a lifted look. Each move step goes to onMove as a from/to position pair, and when the drag
 * ends the item at its final position goes to onMoveEnd with whether it landed first. Highlighting
 * raises translationZ and fades the background between two colors. One elevation animator and one
 * color animator are shared by all rows, so starting a new animation cancels any still running.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2.favorites

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import io.talvaria.app.R
import app.android.ui.dimenPx
import app.android.ui.getColorCompat as toColor
import app.ui.binding.FavoriteItemBinding as AppFavoriteBinding
import app.list.adapter.BaseDelegateAdapter as BaseAdapter

class FavoriteItemTouchCallback(
    private val onMove: (Int, Int) -> Unit,
    private val onMoveEnd: (AppV2FavoriteItem, Boolean) -> Unit,
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    private var elevationAnimator: ViewPropertyAnimator? = null
    private var colorAnimator: ObjectAnimator? = null

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // The caller must move its data to match, since returning true tells the helper the swap
        // already happened.
        onMove(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
        return true
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Rows of any other holder type get no flags, so they cannot be dragged.
        return if (viewHolder.isFavoriteHolder()) {
            super.getMovementFlags(recyclerView, viewHolder)
        } else {
            0
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // swipe not supported
    }

    override fun onSelectedChanged(vh: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(vh, actionState)
        // Only a drag start highlights; the matching unhighlight happens in clearView.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && vh != null) {
            vh.highlightItem(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.highlightItem(false)
        val adapter = recyclerView.adapter as BaseAdapter<AppV2FavoriteItem>
        // The position is read after the drop, so this is the item's final slot; a row dropped
        // into slot 0 gives true for the second argument.
        val item = adapter.items[viewHolder.absoluteAdapterPosition]
        onMoveEnd(item, viewHolder.absoluteAdapterPosition == 0)
    }

    private fun RecyclerView.ViewHolder.highlightItem(highlight: Boolean) {
        if (isFavoriteHolder()) {
            val view = AppFavoriteBinding.bind(itemView).root
            // The two color resources swap roles, so unhighlighting plays the highlight fade in
            // reverse.
            val fromColor =
                if (highlight) R.color.app_highlight_start_end else R.color.app_background_highlight
            val toColor =
                if (highlight) R.color.app_background_highlight else R.color.app_highlight_start_end
            view.animateElevation(highlight)
            view.animateBackground(fromColor = fromColor, toColor = toColor)
        }
    }

    private fun RecyclerView.ViewHolder.isFavoriteHolder() = this is FavoriteViewHolder

    private fun View.animateElevation(highlight: Boolean) {
        elevationAnimator?.cancel()
        // Raises the row by the highlight dimension over 200 ms, or brings it back to zero.
        elevationAnimator = animate()
            .translationZ(if (highlight) context.dimenPx(R.dimen.app_elevation_highlight).toFloat() else 0f)
            .setDuration(200)
        elevationAnimator!!.start()
    }

    private fun View.animateBackground(@ColorRes fromColor: Int, @ColorRes toColor: Int) {
        colorAnimator?.cancel()

        colorAnimator = ObjectAnimator.ofObject(
            this, "backgroundColor",
            ArgbEvaluator(),
            context.toColor(fromColor),
            context.toColor(toColor),
        ).apply {
            duration = 200
            start()
        }
    }

}

/*
 * Draws a divider drawable under list items, optionally above the first and under the last.
 * getItemOffsets reserves the divider height as item spacing and onDraw paints into that spacing,
 * so both apply the same first/last rules.
 */
package app.list.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(
    private val divider: Drawable,
    private val showFirstDivider: Boolean,
    private val showLastDivider: Boolean
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Dividers span the full width between the horizontal paddings.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        if (showFirstDivider && parent.childCount > 0) {
            val child = parent.getChildAt(0)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // делитель рисуется в отступе над первым элементом
            val bottom = child.top - params.topMargin
            // Example: child.top 100, topMargin 4 and intrinsicHeight 2 give bottom 96 and top 94.
            val top = bottom - divider.intrinsicHeight
            divider.bounds = Rect(left, top, right, bottom)
            divider.draw(canvas)
        }
        val adapter = parent.adapter ?: return
        parent.children.forEach { view ->
            val pos = parent.getChildAdapterPosition(view)
            // Children without an adapter position, for example during removal animations, are
            // skipped.
            if (pos == RecyclerView.NO_POSITION) return@forEach
            val isLast = pos == adapter.itemCount - 1
            if (!isLast || showLastDivider) {
                val params = view.layoutParams as RecyclerView.LayoutParams
                // Example: bottom 200, bottomMargin 8 and height 2 draw the divider at 208..210.
                val top = view.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight
                divider.bounds = Rect(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) return
        val isLast = pos == adapter.itemCount - 1
        // With itemCount 5, position 4 is last and gets no bottom space unless showLastDivider is
        // set.
        outRect.bottom = if (!isLast || showLastDivider) divider.intrinsicHeight else 0
        outRect.top = if (showFirstDivider && pos == 0) divider.intrinsicHeight else 0
    }
}

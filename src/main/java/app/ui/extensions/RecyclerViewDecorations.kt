/*
 * Adds item decorations to a RecyclerView. Both drawable-based helpers resolve the resource first
 * and add nothing when it resolves to null. The spacing helper offsets every item except the
 * first.
 */
package app.ui.extensions

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.android.ui.dpToPx
import app.android.ui.getDrawableOrNull
import app.list.adapter.DividerItemDecoration

fun RecyclerView.addDrawableDecoration(resId: Int) {
    context.getDrawableOrNull(resId)
        ?.let {
            // The first and last dividers are enabled as well, so the list is framed above and
            // below, not only between items.
            this.addItemDecoration(
                DividerItemDecoration(
                    divider = it,
                    showFirstDivider = true,
                    showLastDivider = true
                )
            )
        }
}

fun RecyclerView.addSpacing(spacing: Int, orientation: Int = RecyclerView.VERTICAL) {
    this.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only adapter position 0 is skipped, so the gap sits between items and never before
            // the first one.
            val position: Int = parent.getChildAdapterPosition(view)
            if (position != 0) {
                // Spacing is given in dp and converted on each offset query, so 8 means 8 dp in
                // pixels.
                val px = this@addSpacing.dpToPx(spacing)
                if (orientation == RecyclerView.VERTICAL) {
                    outRect.top = px
                } else {
                    outRect.left = px
                }
            }
        }
    })
}

fun RecyclerView.addDivider(resId: Int) {
    // The framework decoration is always vertical here, whatever the list's own orientation.
    val divider = androidx.recyclerview.widget.DividerItemDecoration(context, LinearLayout.VERTICAL)

    val drawable = context.getDrawableOrNull(resId)
    if (drawable != null) {
        divider.setDrawable(drawable)
        this.addItemDecoration(divider)
    }
}

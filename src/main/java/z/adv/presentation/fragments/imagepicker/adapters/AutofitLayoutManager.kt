/*
 * Grid layout manager that derives its column count from a fixed column width. The width is read
 * once from a dimension resource at construction, and the span count is then set on the first
 * layout where the view has a size.
 */
package z.adv.presentation.fragments.imagepicker.adapters

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class AutofitLayoutManager(
    context: Context,
    @DimenRes columnWidthRes: Int,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : GridLayoutManager(
    context,
    DEFAULT_SPAN_COUNT,
    orientation,
    reverseLayout
) {

    /** Column width in pixels */
    private var columnWidth: Int = 0
    /**
     * Set when the column width changes, and cleared once the span count has been recomputed
     * against a measured view.
     */
    private var needsRelayout: Boolean = false

    init {
        val minContentWidth = context.resources.getDimensionPixelSize(columnWidthRes)
        // A dimension of zero or less falls back to 48dp, so columnWidth is positive and the
        // division below never divides by zero.
        setColumnWidth(if (minContentWidth > 0) minContentWidth else minItemWidth)
    }

    /**
     * Set the column width to the given pixel size
     *
     * @param newWidth new width in pixels
     */
    private fun setColumnWidth(newWidth: Int) {
        // Non-positive or unchanged widths are ignored, so no relayout is triggered for them.
        if (newWidth > 0 && newWidth != columnWidth) {
            columnWidth = newWidth
            needsRelayout = true
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // Spans are recomputed only on the first sized layout after setColumnWidth changes the width.
        if (needsRelayout && columnWidth > 0 && width > 0 && height > 0) {
            // In horizontal orientation columns run along the height, so the vertical paddings are
            // used.
            val (widthSize, widthStart) = if (orientation == VERTICAL) {
                Pair(width - paddingRight, paddingLeft)
            } else {
                Pair(height - paddingBottom, paddingTop)
            }
            // For example, width 1080 with 16px paddings gives (1064 - 16) / 300 = 3 spans for a
            // 300px column; a column wider than the space still yields 1 span.
            spanCount = max(DEFAULT_SPAN_COUNT, (widthSize - widthStart) / columnWidth)
            needsRelayout = false
        }
        super.onLayoutChildren(recycler, state)
    }

    companion object {

        private const val DEFAULT_SPAN_COUNT = 1

        private val minItemWidth: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            48f,
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}

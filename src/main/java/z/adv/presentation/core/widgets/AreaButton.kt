/*
 * A button that reacts only to touches inside a sub-rectangle of itself, given as fractions of its
 * width and height read from XML attributes. An axis with either edge unset does not limit
 * touches. At least one axis must be fully set, with its low edge below its high edge, or no touch
 * counts as inside.
 */
package z.adv.presentation.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatButton

import io.talvaria.app.R

class AreaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Fractions of width (left, right) and height (top, bottom), measured from the view's top-left
     * corner; -1 marks an edge as not given.
     */
    private var leftPercent = -1f
    private var rightPercent = -1f
    private var topPercent = -1f
    private var bottomPercent = -1f

    init {
        readAttributes(attrs, defStyleAttr, defStyleRes)
    }

    private fun isTouchInArea(event: MotionEvent): Boolean {
        val y = event.rawY
        val x = event.rawX
        return hasValidArea() && run {
            val xy = intArrayOf(0, 0)
            // rawX and rawY are screen coordinates, so the view's own screen position is needed to
            // compare them.
            getLocationOnScreen(xy)

            val inTopToBottomRange = isWithinVerticalBounds(y, xy[1])
            val inLeftToRightRange = isWithinHorizontalBounds(x, xy[0])

            inTopToBottomRange && inLeftToRightRange
        }
    }

    private fun isWithinHorizontalBounds(x: Float, screenX: Int): Boolean {
        // Example: a view at screen x 100 with width 200, left 0.25 and right 0.75 accepts raw x
        // from 150 to 250.
        val left = (x >= screenX + width * leftPercent)
        val right = (x <= screenX + width * rightPercent)
        return left && right || leftPercent == -1f || rightPercent == -1f
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.AreaButton, defStyleAttr, defStyleRes)
        try {
            // Indices into R.styleable.AreaButton
            leftPercent = array.getFloat(0, leftPercent)
            rightPercent = array.getFloat(1, rightPercent)
            topPercent = array.getFloat(2, topPercent)
            bottomPercent = array.getFloat(3, bottomPercent)
        } finally {
            array.recycle()
        }
    }

    private fun isWithinVerticalBounds(y: Float, screenY: Int): Boolean {
        val top = (y >= screenY + height * topPercent)
        val bottom = (y <= screenY + height * bottomPercent)
        return top && bottom || topPercent == -1f || bottomPercent == -1f
    }

    private fun hasValidArea(): Boolean {
        // && binds tighter than ||, so this is true when either the horizontal pair or the
        // vertical pair is set and ordered. For example, left 0.2 and right 0.8 with top and
        // bottom unset is valid.
        return leftPercent != -1f &&
                rightPercent != -1f &&
                leftPercent < rightPercent ||
                topPercent != -1f &&
                bottomPercent != -1f &&
                topPercent < bottomPercent
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches outside the area are consumed without reaching the button, so it neither presses
        // nor passes them on. ACTION_CANCEL always goes through, and a release outside the area is
        // passed on as a cancel, so that a pressed state is cleared.
        return if (isTouchInArea(event) || event.action == MotionEvent.ACTION_CANCEL)
            super.onTouchEvent(event)
        else if (event.actionMasked == MotionEvent.ACTION_UP) {
            val cancel = MotionEvent.obtain(event)
            cancel.action = MotionEvent.ACTION_CANCEL
            // The copy is recycled right after use, which returns it to MotionEvent's pool; the
            // original event is left to its caller.
            super.onTouchEvent(cancel).also { cancel.recycle() }
        }
        else true
    }

}

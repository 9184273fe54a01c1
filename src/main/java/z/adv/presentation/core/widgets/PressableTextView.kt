package z.adv.presentation.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * A [AppCompatTextView] that tracks and reports press/release touch states via a
 * caller-provided [pressListener].
 *
 * Callback is invoked on `ACTION_DOWN` (PRESSED), `ACTION_UP`, or when a gesture moves
 * outside bounds (treated as UNPRESSED).
 *
 * @see PressState  touch states emitted by this view
 */
class PressableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Represents the press state of the text view.
     */
    enum class PressState {
        PRESSED,   /**< touch is currently down on the view */
        UNPRESSED  /**< view is fully released or touch moved outside */
    }

    /**
     * Optional listener that receives press state changes.
     * Invoked on touch-down, touch-up, or when touch moves outside bounds.
     */
    var pressListener: ((PressState) -> Unit)? = null

    /**
     * Coordinates are relative to this view. A point exactly on the right or bottom edge counts as
     * inside.
     */
    private fun isOutsideBounds(event: MotionEvent) =
        event.x < 0 || event.y < 0 || event.x > measuredWidth || event.y > measuredHeight

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when {
            event.action == MotionEvent.ACTION_DOWN -> {
                pressListener?.invoke(PressState.PRESSED)
            }

            // Any event outside the view, including ACTION_MOVE, reports UNPRESSED. The listener
            // can therefore receive it many times during one gesture.
            event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL ||
                isOutsideBounds(event) -> {
                pressListener?.invoke(PressState.UNPRESSED)
            }
        }
        // The listener never consumes the event. super keeps the normal click handling.
        return super.onTouchEvent(event)
    }
}

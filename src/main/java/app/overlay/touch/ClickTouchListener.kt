/*
 * Adds click detection in front of a drag listener: a gesture whose pointer never strays beyond
 * the slop distance from its down point fires onClick on release. Every event then also goes to
 * the drag listener, and the event is always reported consumed.
 */
package app.overlay.touch

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import kotlin.math.pow
import kotlin.math.sqrt

internal class ClickTouchListener(
    clickableView: View,
    private val baseListener: DragTouchListener,
    private val onClick: () -> Unit
) : View.OnTouchListener {

    companion object {
        const val DRAG_DETECTION_TOUCH_SLOP_DP = 10
    }

    /**
     * Ten dp in pixels, e.g. 27.5 at density 2.75.
     */
    private val touchSlop = clickableView.context.resources.displayMetrics.density * DRAG_DETECTION_TOUCH_SLOP_DP

    private var downPoint = PointF()
    private var moved = false

    private fun handleTouchEvent(event: MotionEvent?) {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                moved = false
                downPoint.set(event.rawX, event.rawY)
            }

            MotionEvent.ACTION_MOVE -> {
                if (distance(downPoint, event.rawX, event.rawY) > touchSlop) moved = true
            }

            MotionEvent.ACTION_UP -> {
                // Past the slop the gesture is a drag, so no click.
                if (moved) return

                onClick()
            }
        }
    }

    private fun distance(f: PointF, x: Float, y: Float): Float {
        return sqrt((f.x - x).pow(2) + (f.y - y).pow(2))
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        handleTouchEvent(event)
        baseListener.onTouch(view, event)

        return true
    }
}

/*
 * Gives a draggable overlay click detection: a gesture whose pointer never moves beyond the slop
 * distance from where it went down calls onClick on release. onTouch updates that tracking before
 * running the inherited drag step, and always reports the event consumed, whatever the base
 * returns.
 */
package app.overlay.touch

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.overlay.position.OverlayPositioner
import app.overlay.position.PositionResult
import kotlin.math.pow
import kotlin.math.sqrt

class ClickableDraggableOverlay(
    overlayPositionManager: OverlayPositioner,
    view: View,
    params: WindowManager.LayoutParams,
    onTouch: (PositionResult) -> Unit,
    private val onClick: () -> Unit,
    keepInBounds: Boolean
) : DragTouchListener(overlayPositionManager, view, params, onTouch, keepInBounds) {

    companion object {
        const val DRAG_DETECTION_TOUCH_SLOP_DP = 10
    }

    private val touchSlop = view.context.resources.displayMetrics.density * DRAG_DETECTION_TOUCH_SLOP_DP

    private var downPoint = PointF()
    private var moved = false

    private fun handleTouchEvent(event: MotionEvent?) {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                moved = false
                downPoint.set(event.rawX, event.rawY)
            }

            MotionEvent.ACTION_MOVE -> {
                // Measured from the down point, not step by step: offsets of 3 px and 4 px give 5
                // px, and once set, moved stays true until the next down.
                if (distance(downPoint, event.rawX, event.rawY) > touchSlop) moved = true
            }

            MotionEvent.ACTION_UP -> {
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
        super.onTouch(view, event)

        return true
    }
}

/*
 * Drags an overlay window: on down it records the window offset and raw touch point, and on each
 * move it sets the offset to that start plus the pointer's travel, then hands the params to the
 * positioner and its result to the callback. Returning false leaves consumption to wrapping
 * listeners.
 */
package app.overlay.touch

import android.graphics.Point
import android.graphics.PointF
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.overlay.position.OverlayPositioner
import app.overlay.position.PositionResult

open class DragTouchListener(
    private val positionManager: OverlayPositioner,
    private val view: View,
    private val params: WindowManager.LayoutParams,
    private val onTouchCallback: (PositionResult) -> Unit,
    private val keepInBounds: Boolean
) : View.OnTouchListener {

    private var initialPosition = Point()
    private var touchDownPoint = PointF()

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                initialPosition.set(params.x, params.y)
                // Raw coordinates are screen-based, so the travel stays correct while the window
                // moves under the finger.
                touchDownPoint.set(event.rawX, event.rawY)
            }

            MotionEvent.ACTION_MOVE -> {
                // Offsets grow away from the anchored edge, so invert the movement for END / BOTTOM gravity
                val xSign = if (params.gravity and Gravity.END == Gravity.END) -1 else 1
                val ySign = if (params.gravity and Gravity.BOTTOM != Gravity.BOTTOM) 1 else -1

                params.x =
                    initialPosition.x + (xSign * (event.rawX - touchDownPoint.x)).toInt()
                params.y =
                    initialPosition.y + (ySign * (event.rawY - touchDownPoint.y)).toInt()

                onTouchCallback(positionManager.placeView(this.view, params, keepInBounds))
            }
        }

        return false
    }
}

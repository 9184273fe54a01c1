/*
 * Applies layout params to an attached overlay view. For manual placement, it snaps the view to a
 * screen edge when the view is within a pixel threshold read from resources. The result names the
 * chosen edge and the point used, with negative offsets reported as 0.
 */
package app.overlay.position

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import app.android.ui.dimenPx
import app.device.info.getScreenWidth
import io.talvaria.app.R
import overlay.OverlayPoint
import kotlin.math.max

class OverlayPositioner(private val context: Context) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private val bindingThreshold = context.dimenPx(R.dimen.overlay_binding_threshold)

    fun placeView(view: View, params: LayoutParams, isManual: Boolean): PositionResult {
        val initialX = max(params.x, 0)
        val initialY = max(params.y, 0)

        // A detached view is not updated through the window manager, so only the clamped point is
        // returned and params stay unchanged.
        if (!view.isAttachedToWindow) {
            return PositionResult.Free(OverlayPoint(initialX, initialY))
        }

        return if (isManual) {
            pickRegion(view.width, initialX, initialY).also {
                params.x = it.point.x
                params.y = it.point.y
                windowManager.updateViewLayout(view, params)
            }
        } else {
            windowManager.updateViewLayout(view, params)
            PositionResult.Free(OverlayPoint(initialX, initialY))
        }
    }

    // Snaps the view to the left or right screen edge when it is closer than the binding threshold.
    private fun pickRegion(viewWidth: Int, x: Int, y: Int): PositionResult {
        val screenWidth = windowManager.getScreenWidth()

        // Left is checked first. Example with a 40 px threshold, a 1080 px screen and a 200 px
        // view: x = 30 gives Left at 0; x = 860 leaves 20 px on the right and gives Right at 880;
        // x = 500 gives Free.
        return when {
            x < bindingThreshold -> PositionResult.Left(OverlayPoint(0, y))
            screenWidth - (x + viewWidth) < bindingThreshold -> PositionResult.Right(OverlayPoint(screenWidth - viewWidth, y))
            else -> PositionResult.Free(OverlayPoint(x, y))
        }
    }
}

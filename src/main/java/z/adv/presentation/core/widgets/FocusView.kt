/*
 * Dims the whole view with a fixed overlay color and leaves a transparent circle of 32dp radius at
 * a movable point, highlighting one spot. setCenter stores the point in this view's own
 * coordinates and redraws.
 */
package z.adv.presentation.core.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

import app.android.ui.dpToPxFloat

class FocusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val overlayColor = Color.parseColor("#F2333F71")

    // Cuts a transparent circle out of the overlay
    private val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    /**
     * Starts at 0,0, so until setCenter is called the hole sits at the top-left corner with only a
     * quarter of it visible.
     */
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private val radius: Float = context.dpToPxFloat(32)

    init {
        // CLEAR erases pixels of the layer being drawn. An offscreen hardware layer limits the
        // erase to this view's overlay instead of whatever is drawn beneath it.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(overlayColor)
        canvas.drawCircle(centerX, centerY, radius, paint)
    }

    fun setCenter(x: Float, y: Float) {
        centerX = x
        centerY = y
        invalidate()
    }

    companion object

}

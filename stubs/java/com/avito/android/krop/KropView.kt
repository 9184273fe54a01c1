// Stand-in for the Krop image-crop view (com.avito.android.krop.KropView, not served here).
// Only the members this app calls: setBitmap and getCroppedBitmap, plus the layout constructors.
package com.avito.android.krop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows a bitmap under a round viewport centred in the padded area. The image can be moved and
 * pinch-zoomed but always covers the viewport; [getCroppedBitmap] cuts out the part of the image
 * under the viewport's square.
 */
class KropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    private val imageMatrix = Matrix()
    private val viewport = RectF()
    private var minScale = 1f

    private val viewportOffset = 16f * resources.displayMetrics.density
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = resources.displayMetrics.density
    }
    private val overlayPath = Path()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val current = currentScale()
            val target = (current * detector.scaleFactor).coerceIn(minScale, minScale * MAX_ZOOM)
            val factor = target / current
            imageMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            keepViewportCovered()
            invalidate()
            return true
        }
    })

    private val moveDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            imageMatrix.postTranslate(-distanceX, -distanceY)
            keepViewportCovered()
            invalidate()
            return true
        }
    })

    /** Shows [bitmap], scaled to cover the viewport and centred on it. */
    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        fitImage(force = true)
        invalidate()
    }

    /** The part of the image under the viewport, or null when there is no image or no room. */
    fun getCroppedBitmap(): Bitmap? {
        val source = bitmap ?: return null
        if (viewport.isEmpty) return null
        val inverse = Matrix()
        if (!imageMatrix.invert(inverse)) return null
        val area = RectF(viewport)
        inverse.mapRect(area)
        val left = area.left.roundToInt().coerceIn(0, source.width - 1)
        val top = area.top.roundToInt().coerceIn(0, source.height - 1)
        val right = area.right.roundToInt().coerceIn(left + 1, source.width)
        val bottom = area.bottom.roundToInt().coerceIn(top + 1, source.height)
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top)
    }

    /** A new size or padding moves the viewport, so the image is placed again. */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        fitImage(force = false)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) moveDetector.onTouchEvent(event)
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        canvas.drawBitmap(source, imageMatrix, bitmapPaint)
        if (viewport.isEmpty) return
        overlayPath.reset()
        overlayPath.fillType = Path.FillType.EVEN_ODD
        overlayPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        overlayPath.addOval(viewport, Path.Direction.CW)
        canvas.drawPath(overlayPath, overlayPaint)
        canvas.drawOval(viewport, borderPaint)
    }

    /**
     * Recomputes the viewport and, when it moved or [force] is set, places the image to cover it,
     * centred.
     */
    private fun fitImage(force: Boolean) {
        val contentWidth = (width - paddingLeft - paddingRight).toFloat()
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        val side = min(contentWidth, contentHeight) - 2 * viewportOffset
        if (side <= 0f) {
            viewport.setEmpty()
            return
        }
        val centerX = paddingLeft + contentWidth / 2
        val centerY = paddingTop + contentHeight / 2
        val previous = RectF(viewport)
        viewport.set(centerX - side / 2, centerY - side / 2, centerX + side / 2, centerY + side / 2)
        if (!force && viewport == previous) return
        invalidate()

        val source = bitmap ?: return
        minScale = max(side / source.width, side / source.height)
        imageMatrix.setScale(minScale, minScale)
        imageMatrix.postTranslate(centerX - source.width * minScale / 2, centerY - source.height * minScale / 2)
    }

    private fun currentScale(): Float {
        val values = FloatArray(9)
        imageMatrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    /** Moves the image back so that it covers the whole viewport. */
    private fun keepViewportCovered() {
        val source = bitmap ?: return
        if (viewport.isEmpty) return
        val image = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        imageMatrix.mapRect(image)
        val dx = when {
            image.left > viewport.left -> viewport.left - image.left
            image.right < viewport.right -> viewport.right - image.right
            else -> 0f
        }
        val dy = when {
            image.top > viewport.top -> viewport.top - image.top
            image.bottom < viewport.bottom -> viewport.bottom - image.bottom
            else -> 0f
        }
        imageMatrix.postTranslate(dx, dy)
    }

    private companion object {
        const val MAX_ZOOM = 8f
    }
}

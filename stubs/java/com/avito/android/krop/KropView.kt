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
import android.view.View
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows a bitmap under a round viewport centred in the padded area, scaled to cover it;
 * [getCroppedBitmap] cuts out the part of the image under the viewport's square.
 */
class KropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    private val imageMatrix = Matrix()
    private val viewport = RectF()

    private val viewportOffset = 16f * resources.displayMetrics.density
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = resources.displayMetrics.density
    }
    private val overlayPath = Path()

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
        val scale = max(side / source.width, side / source.height)
        imageMatrix.setScale(scale, scale)
        imageMatrix.postTranslate(centerX - source.width * scale / 2, centerY - source.height * scale / 2)
    }
}

/*
 * Keeps a preview view inside its container, between the top and bottom insets, by clamping and
 * setting its x and y. Dragged and reclamped positions work in the view's own coordinates.
 * placeAtPoint and getPreviewPoint instead use a point whose y is measured from the top inset.
 * Every placement returns the resulting bounds as a Rect.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.placement

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import overlay.OverlayPoint

/**
 * Clamps the preview view to the preview container minus the given insets.
 */
internal class PreviewPositionManager(
    private val previewContainer: View,
    private val preview: View,
    private val insets: Rect,
) {
    /**
     * Converts the position back into the inset-relative point that placeAtPoint takes, truncating
     * the float position to whole pixels.
     */
    fun getPreviewPoint(): OverlayPoint {
        return OverlayPoint(preview.getX().toInt(), preview.getY().toInt() - insets.top)
    }

    /**
     * Places the preview at the given point, clamped to the preview container.
     */
    fun placeAtPoint(point: OverlayPoint): Rect {
        // Works from measured sizes, and its usable height is the container minus both insets.
        // With a 1000 px container, insets of 50 and 100 and a 200 px preview, y 800 clamps to 50
        // + (850 - 200) = 700.
        val containerWidth = previewContainer.measuredWidth
        val containerHeight = previewContainer.measuredHeight - insets.bottom - insets.top
        val previewWidth = preview.measuredWidth
        val previewHeight = preview.measuredHeight
        val left = if (point.x < 0) { 0.0f }
        else if (point.x > containerWidth - previewWidth) { (containerWidth - previewWidth).toFloat() }
        else { point.x.toFloat() }

        val top = if (point.y < 0) { insets.top}
        else if (point.y + previewHeight > containerHeight) { insets.top + (containerHeight - previewHeight) }
        else { insets.top + point.y }

        preview.x = left
        preview.y = top.toFloat()

        return Rect(
            left.toInt(),
            top,
            (left + previewWidth).toInt(),
            top + previewHeight
        )
    }

    fun reclampPreview(): Rect {
        return placePreview(preview.getX(), preview.getY())
    }

    /**
     * The new position is the view's position at touch down plus how far the finger has moved. For
     * example, start x 100, down raw x 300 and current raw x 340 give x 140, before clamping.
     */
    fun placeDragged(
        dragStart: Point,
        dragStartRaw: PointF,
        rawX: Float,
        rawY: Float,
    ): Rect = placePreview(dragStart.x + rawX - dragStartRaw.x, dragStart.y + rawY - dragStartRaw.y)

    /**
     * Uses laid-out sizes and absolute view coordinates. y stays between insets.top and the
     * container height minus insets.bottom minus the preview height, which is the same 700 px
     * limit as in the placeAtPoint example.
     */
    private fun placePreview(x: Float, y: Float): Rect {
        val containerWidth = previewContainer.width
        val containerHeight = previewContainer.height
        val previewWidth = preview.width
        val previewHeight = preview.height
        var clampedX = x
        var clampedY = y

        if (clampedX < 0) {
            clampedX = 0f
        } else if (clampedX + previewWidth > containerWidth) {
            clampedX = (containerWidth - previewWidth).toFloat()
        }

        if (clampedY < insets.top) {
            clampedY = insets.top.toFloat()
        } else if (clampedY + previewHeight > containerHeight - insets.bottom) {
            clampedY = (containerHeight - previewHeight - insets.bottom).toFloat()
        }

        preview.setX(clampedX)
        preview.setY(clampedY)

        return Rect(
            clampedX.toInt(),
            clampedY.toInt(),
            (clampedX + previewWidth).toInt(),
            (clampedY + previewHeight).toInt()
        )
    }
}

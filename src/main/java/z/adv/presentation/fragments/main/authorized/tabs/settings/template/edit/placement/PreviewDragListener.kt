package z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.placement

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/**
 * Tracks a finger drag on the preview: records the drag origin on touch down,
 * moves the preview along with the finger reporting the resulting rect, and notifies on touch up.
 */
internal class PreviewDragListener(
    private val previewPositionManager: PreviewPositionManager,
    private val onMove: (Rect) -> Unit,
    private val onMoveEnd: () -> Unit,
) : View.OnTouchListener {
    private val dragStartRaw = PointF()
    private val dragStart = Point()

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the view moves under the finger, which
                // would skew view-relative coordinates.
                dragStart.x = view.getX().toInt()
                dragStart.y = view.getY().toInt()
                dragStartRaw.x = event.rawX
                dragStartRaw.y = event.rawY
            }
            MotionEvent.ACTION_UP -> onMoveEnd()
            MotionEvent.ACTION_MOVE -> onMove(
                previewPositionManager.placeDragged(dragStart, dragStartRaw, event.rawX, event.rawY)
            )
        }
        // Returning false lets the view's own touch handling run. MOVE and UP arrive only if that
        // handling consumes ACTION_DOWN.
        return false
    }
}

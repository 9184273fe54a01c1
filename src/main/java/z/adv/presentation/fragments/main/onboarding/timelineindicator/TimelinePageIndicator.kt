/*
 * Horizontal row of small timeline segments where only the one at currentPosition is filled and
 * animated. Setting timelineCount appends TimelineView children. Setting currentPosition resets
 * every child, fills the current one at once, then starts its 10-second progress, reporting the
 * start and the end through the two listeners.
 */
package z.adv.presentation.fragments.main.onboarding.timelineindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.android.ui.dpToPx

typealias OnTimelineListener = ((Int) -> Unit)

class TimelinePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Only grows the row: a count at or below childCount makes repeat run zero times, so nothing
    // is added or removed.
    var timelineCount: Int = 0
        set(value) {
            field = value
            addTimelineViews()
        }

    var currentPosition: Int = RecyclerView.NO_POSITION
        set(value) {
            // Assigning the same position again leaves the running animation untouched instead of
            // restarting it.
            if (value == field)
                return

            field = value
            updateTimelines()
        }

    var onProgressStartListener: OnTimelineListener? = null
    var onProgressFinishListener: OnTimelineListener? = null

    private val currentTimeline: TimelineView?
        get() = timelineAt(currentPosition)

    private fun updateTimelines() {
        children.forEach { child ->
            (child as? TimelineView)?.cancelProgress()
            (child as? TimelineView)?.reset()
        }
        // fillInstantly calls back synchronously, so progress starts right after the resets; a
        // position with no child does nothing.
        currentTimeline?.fillInstantly {
            startCurrentTimelineProgress()
        }
    }

    private fun timelineAt(index: Int): TimelineView? {
        return children.elementAtOrNull(index) as? TimelineView
    }

    private fun addTimelineViews() {
        repeat(timelineCount - childCount) { num ->
            val view = TimelineView(context)
            LayoutParams(dpToPx(6), dpToPx(6)).apply {
                marginStart = if (num != 0) dpToPx(8) else 0
                addView(view, this)
            }
        }
    }

    init {
        orientation = HORIZONTAL
        addTimelineViews()
    }

    private fun startCurrentTimelineProgress() {
        onProgressStartListener?.invoke(currentPosition)

        currentTimeline?.startProgress(10000) {
            // Reads currentPosition when the animation ends. A run cancelled by updateTimelines
            // never reaches here because cancelProgress removes its listeners first.
            onProgressFinishListener?.invoke(currentPosition)
        }
    }

    fun resumeCurrentTimeline() {
        currentTimeline?.resume()
    }

    fun isCurrentPaused() = currentTimeline?.isPaused() ?: false

    fun pauseCurrentTimeline() {
        currentTimeline?.pause()
    }

    companion object

}

/*
 * One indicator segment: a background view fills the frame, and a foreground view has its width
 * animated from 6 dp to 75 dp. The row calls cancelProgress and reset, then fillInstantly to widen
 * the frame, then startProgress to grow the foreground; pause and resume forward to the stored
 * animator.
 */
package z.adv.presentation.fragments.main.onboarding.timelineindicator

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.android.ui.dpToPx
import app.android.ui.setWidth
import app.android.ui.widthAnimation
import io.talvaria.app.R

class TimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The most recent animator from startProgress is kept after it ends, so pause, resume and
     * isPaused keep acting on it.
     */
    private var animator: Animator? = null
    private val backView = View(context)
    private val frontView = View(context)

    private val minWidth = dpToPx(6)
    private val maxWidth = dpToPx(75)

    init {
        setUpChildren()
    }

    private fun setUpChildren() {
        addView(backView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(frontView, LayoutParams(minWidth, LayoutParams.MATCH_PARENT))

        backView.setBackgroundResource(R.drawable.bg_timeline_back)
        frontView.setBackgroundResource(R.drawable.bg_timeline_front)

        frontView.visibility = View.INVISIBLE
    }

    fun startProgress(duration: Long, onFinished: (() -> Unit)?) {
        frontView.visibility = View.VISIBLE

        // The foreground stays at minWidth for 150 ms, then grows over the given duration;
        // onFinished is wired only to the end event.
        animator = frontView.widthAnimation(minWidth, maxWidth)
            .apply {
                startDelay = 150
                setDuration(duration)
                addListener(TimelineAnimatorListener(onFinished))
            }
        animator?.start()
    }

    fun reset() {
        frontView.setWidth(minWidth)
        // This uses GONE, while setup uses INVISIBLE; either way the foreground stays hidden until
        // fillInstantly or startProgress shows it.
        frontView.visibility = View.GONE
        setWidth(minWidth)
    }

    fun fillInstantly(onFinished: (() -> Unit)?) {
        // The frame widens to maxWidth so the foreground, still at minWidth, has room to grow;
        // onFinished then runs synchronously.
        setWidth(maxWidth)
        frontView.setWidth(minWidth)
        frontView.visibility = View.VISIBLE
        onFinished?.invoke()
    }

    fun cancelProgress() {
        animator?.apply {
            // Listeners are removed first, because cancel also fires onAnimationEnd and would
            // otherwise run onFinished.
            removeAllListeners()
            cancel()
        }
    }

    /**
     * False before any startProgress call.
     */
    fun isPaused() = animator?.isPaused ?: false

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    /**
     * Forwards only onAnimationEnd, which Animator also fires after a cancel while listeners are
     * still attached.
     */
    private class TimelineAnimatorListener(
        private val onFinished: (() -> Unit)?
    ) : Animator.AnimatorListener {

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            onFinished?.invoke()
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}

    }

    companion object

}

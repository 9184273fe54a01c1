/*
 * Plays a looping three-arrow fade on a view whose artwork swaps between pressed and unpressed
 * drawables on touch. Becoming visible, a click or reset() each post a delayed restart, and the
 * last two first cancel any running cycle. The restart runs resetAndStart, which sets the idle
 * flag and starts an empty view property animation whose update fraction goes to performAnimation.
 * Each finished cycle starts the next while its AnimationAction stays enabled, so cancelAnimations
 * breaks the loop by disabling that action before cancelling. Hiding or detaching the view cancels
 * both the pending restart and the running cycle.
 */
package z.adv.presentation.core.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ArrowsBackgroundBinding
import android.animation.AnimatorListenerAdapter
import androidx.core.os.postDelayed
import app.android.ui.getDrawableOrNull
import io.talvaria.app.R

/**
 * Next-navigation indicator composed of three arrow images that:
 * - fades the arrows in and out one after another in a loop,
 * - starts the loop after a delay once the view is shown or clicked,
 * - toggles between "unpressed" and "pressed" artwork on touch,
 * - stops the animation when the view is hidden.
 */
class NextAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ArrowsBackgroundBinding.bind(inflate(context, R.layout.view_next_animation, this))
    private val arrow1 = binding.arrow1
    private val arrow2 = binding.arrow2
    private val arrow3 = binding.arrow3

    /**
     * True only for the first cycle after a restart, when arrow1 stays fully lit through the first
     * third instead of cross-fading in from arrow3. Cleared whenever a cycle ends.
     */
    private var idle = true
    /**
     * The pending restart and the current cycle's update dispatcher; replacing either disables the
     * previous one first.
     */
    private var delayedAction: DelayedAction? = null
    private var animationAction: AnimationAction? =  null

    init {
        showUnpressedArrows()
    }

    /**
     * Restores the starting alphas and waits the full restart interval before looping again.
     */
    fun reset() {
        cancelScheduledRestart()
        cancelAnimations()
        scheduleRestart()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Wraps even a null listener, so every click pauses the loop and reschedules it; the
        // caller's listener runs last.
        super.setOnClickListener {
            handleClick(it, listener)
        }
    }

    private fun handleClick(view: View, listener: OnClickListener?) {
        cancelAnimations()
        scheduleRestart()
        listener?.onClick(view)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> showPressedArrows()
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> showUnpressedArrows()
        }
        // Returns the superclass result so click handling still runs after the artwork swap.
        return super.onTouchEvent(event)
    }

    private fun showUnpressedArrows() {
        arrow1.setImageDrawable(context.getDrawableOrNull(R.drawable.ic_tutorial_next_unpressed))
        arrow2.setImageDrawable(context.getDrawableOrNull(R.drawable.ic_tutorial_next_unpressed))
        arrow3.setImageDrawable(context.getDrawableOrNull(R.drawable.ic_tutorial_next_unpressed))
        binding.background.setImageDrawable(context.getDrawableOrNull(R.drawable.bg_tutorial_next_unpressed))
    }

    private fun showPressedArrows() {
        arrow1.setImageResource(R.drawable.ic_tutorial_next_pressed)
        arrow2.setImageResource(R.drawable.ic_tutorial_next_pressed)
        arrow3.setImageResource(R.drawable.ic_tutorial_next_pressed)
        binding.background.setImageDrawable(context.getDrawableOrNull(R.drawable.bg_tutorial_next_pressed))
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // visibility describes changedView, which may be an ancestor rather than this view.
        if (visibility == View.VISIBLE) {
            resetArrowAlphas()
            scheduleRestart()
        } else {
            cancelScheduledRestart()
            cancelAnimations()
        }
    }

    override fun onDetachedFromWindow() {
        // Reattaching calls onVisibilityChanged again, which schedules the loop anew.
        cancelScheduledRestart()
        cancelAnimations()
        super.onDetachedFromWindow()
    }

    private fun resetAndStart() {
        idle = true
        startAnimation()
    }

    private fun scheduleRestart() {
        // The old post stays queued on the handler; only its action is disabled, and runIfActive
        // checks isEnabled before running the command.
        delayedAction?.disable()
        delayedAction = null
        val action = DelayedAction(command = { resetAndStart() })
        delayedAction = action
        handler.postDelayed(ANIMATION_INTERVAL_MS) {
            action.runIfActive()
        }
    }

    private fun cancelScheduledRestart() {
        delayedAction?.disable()
        delayedAction = null
    }

    // The view property animator changes no property itself; its update fraction drives the arrow alphas.
    private fun startAnimation() {
        // Also called from onAnimationEnd on every loop, so each cycle gets a fresh action and the
        // previous one is disabled.
        animationAction?.disable()
        animationAction = null
        val action = AnimationAction(command = ::performAnimation)
        animationAction = action
        animate().apply {
            duration = ANIMATION_DURATION_MS
            interpolator = LinearInterpolator()
            setUpdateListener { dispatchUpdate(action, it) }
            setListener(createAnimatorListener(action))
        }.start()
    }

    private fun cancelAnimations() {
        animationAction?.disable()
        animationAction = null
        // The action is disabled first, so the end callback raised by this cancel does not start a
        // new cycle.
        animate().cancel()
        clearAnimation()
        resetArrowAlphas()
    }

    private fun resetArrowAlphas() {
        arrow1.alpha = 1f
        arrow2.alpha = 0f
        arrow3.alpha = 0f
    }

    // Each third of the animation fades in the next arrow.
    private fun performAnimation(animation: ValueAnimator) {
        // With the linear interpolator, the value rises evenly from 0 to 1 over the 1050 ms cycle.
        val value = animation.animatedValue as Float
        val progress = value.toDouble()
        // Example: at 0.5 arrow1 is 0.5 and arrow2 about 0.5. At 0.8 arrow1 is 0.2, arrow2 about
        // 0.6 and arrow3 about 0.4. At 1.0 arrow3 is about 1 and arrow2 about 0, which the next
        // non-idle cycle picks up at progress 0 with arrow3 at 1.
        when {
            progress < 0.3333 -> {
                arrow2.alpha = 0f
                if (idle) {
                    arrow1.alpha = 1f
                    arrow3.alpha = 0f
                } else {
                    // Cross-fades from arrow3, left lit by the previous cycle, back to arrow1.
                    arrow3.alpha = ((0.3333 - progress) / 0.3333).toFloat()
                    arrow1.alpha = (progress / 0.3333).toFloat()
                }
            }
            progress >= 0.3333 && progress < 0.6666 -> {
                arrow1.alpha = 1 - value
                arrow2.alpha = ((progress - 0.3333) / 0.3333).toFloat()
                arrow3.alpha = 0f
            }
            progress >= 0.6666 -> {
                arrow1.alpha = 1 - value
                arrow2.alpha = (1 - (progress - 0.6666) / 0.3333).toFloat()
                arrow3.alpha = ((progress - 0.6666) / 0.3333).toFloat()
            }
        }
    }

    private fun createAnimatorListener(
        action: AnimationAction?
    ): AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // onAnimationEnd also fires after a cancel, so idle is cleared either way; only a
            // still-enabled action continues the loop.
            idle = false
            if (action?.isEnabled == true) {
                startAnimation()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            // Runs before onAnimationEnd on a cancel, so that end does not restart the loop.
            action?.disable()
        }
    }

    private fun dispatchUpdate(action: AnimationAction?, animation: ValueAnimator) {
        action?.dispatch(animation)
    }

    /**
     * Wraps a posted restart command so that it runs only while isEnabled.
     */
    private class DelayedAction(private val command: () -> Unit) : Disableable() {
        fun runIfActive() {
            if (!isEnabled) return
            command()
        }
    }

    /**
     * Gates per-frame updates the same way, so frames from a superseded cycle leave the arrows
     * alone.
     */
    private class AnimationAction(private val command: (ValueAnimator) -> Unit) : Disableable() {
        fun dispatch(animation: ValueAnimator) {
            if (!isEnabled) return
            command(animation)
        }
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 1_050L
        /**
         * The restart delay is 3600 ms of rest plus one cycle's duration: 3600 + 1050 = 4650 ms.
         */
        private const val ANIMATION_INTERVAL_MS = 3_600L + ANIMATION_DURATION_MS
    }
}

/*
 * Shows a looping pulse around a view. The decision container grows to PULSE_SIZE, holds, then
 * shrinks back, while a white rounded outline on the stroke view thickens and thins in step with
 * it. show() enlarges the frame to make room and starts pulse(). pulse() chains the grow, a
 * delayed shrink and the next pulse through animation-end callbacks. The running flag decides
 * whether a finished shrink starts another pulse.
 */
package app.tcp.server

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.android.ui.dpToPx
import app.android.ui.getColorCompat
import app.device.info.postDelayed
import app.ui.extensions.cancelAnimation
import io.talvaria.app.R
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class PulseHighlighter(private val view: View) {
    /**
     * Any of these lookups may be null. Every use goes through a safe call, so a missing id just
     * drops that part of the effect.
     */
    private val stroke: View? = view.findViewById(R.id.stroke)
    private val frame: FrameLayout? = view.findViewById(R.id.frame)
    private val decisionContainer: View? = view.findViewById(R.id.decisionContainer)

    /**
     * Set by show() and cleared by hide(). It stops show() from starting a second loop and is
     * checked when each shrink ends.
     */
    private var running = false
    /**
     * Holds only the latest grow animation, for hide(). The shrink animation is never stored.
     */
    private var scaleAnimation: ScaleAnimation? = null

    /**
     * No drawable is mutated here. Each animation frame builds a new transparent rounded rectangle
     * with a white stroke and sets it as the stroke view's background.
     */
    private fun createStrokeAnimator(startSize: Float, endSize: Float): ValueAnimator {
        val strokeAnimator = ValueAnimator.ofFloat(startSize, endSize)
        strokeAnimator.interpolator = FastOutSlowInInterpolator()
        strokeAnimator.duration = PULSE_DURATION_MILLIS
        strokeAnimator.addUpdateListener { animator ->
            stroke?.apply {
                val drawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = view.dpToPx(3).toFloat()
                    setColor(view.context.getColorCompat(android.R.color.transparent))
                    // The value is truncated to whole dp, so a 0 to 3 sweep moves in steps. For
                    // example, 2.7 becomes 2 dp.
                    val strokeSize = view.dpToPx((animator.animatedValue as Float).toInt())
                    setStroke(
                        strokeSize,
                        view.context.getColorCompat(android.R.color.white)
                    )
                }
                background = drawable
            }
        }
        return strokeAnimator
    }

    // A repeat is reported to onEnd as well.
    private fun Animation.setAnimationCallbacks(
        onStart: (Animation) -> Unit = {},
        onEnd: (Animation) -> Unit = {}
    ) {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                onStart(animation)
            }

            override fun onAnimationEnd(animation: Animation) {
                onEnd(animation)
            }

            override fun onAnimationRepeat(animation: Animation) {
                onEnd(animation)
            }
        })
    }

    private fun pulse() {
        // Pivot fractions 0 and 1 fix the left and bottom edges, so the container grows up and to
        // the right. fillAfter keeps the enlarged size during the hold.
        scaleAnimation = ScaleAnimation(
            1f,
            PULSE_SIZE,
            1f,
            PULSE_SIZE,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = PULSE_DURATION_MILLIS
            fillAfter = true
            setAnimationCallbacks(
                onEnd = {
                    Handler(Looper.getMainLooper()).postDelayed(PULSE_DURATION_MILLIS) {
                        val decisionAnimation = ScaleAnimation(
                            PULSE_SIZE,
                            1f,
                            PULSE_SIZE,
                            1f,
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
                        ).apply {
                            interpolator = FastOutSlowInInterpolator()
                            duration = PULSE_DURATION_MILLIS
                            fillAfter = true
                            // A new shrink animation is built each round, and the loop continues
                            // only while running is still true.
                            setAnimationCallbacks(
                                onEnd = {
                                    if (running) pulse()
                                }
                            )
                        }
                        decisionContainer?.startAnimation(decisionAnimation)
                        createStrokeAnimator(
                            PULSE_DILATION_PX.toFloat(),
                            0f
                        ).start()
                    }
                }
            )
        }
        decisionContainer?.startAnimation(scaleAnimation)
        createStrokeAnimator(
            0f,
            PULSE_DILATION_PX.toFloat()
        ).start()
    }

    private fun resetSize() {
        (frame?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            frame?.layoutParams = this
        }
    }

    /**
     * Sizes the frame to PULSE_SIZE times the host view's measured size. For example, 100 by 50 px
     * becomes 120 by 60. Before measurement both values are 0.
     */
    private fun expandFrame() {
        (frame?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            width = (view.measuredWidth * PULSE_SIZE).toInt()
            height = (view.measuredHeight * PULSE_SIZE).toInt()
            frame?.layoutParams = this
        }
    }

    fun hide() {
        // Returns the frame to wrap-content, the reverse of expandFrame().
        resetSize()
        running = false
        decisionContainer?.cancelAnimation(scaleAnimation)
    }

    fun show() {
        if (running) {
            return
        }

        running = true
        // Clears any outline left from an earlier run before the first animator frame replaces it.
        stroke?.setBackgroundColor(
            view.context.getColorCompat(
                android.R.color.transparent
            )
        )

        expandFrame()
        pulse()
    }

    companion object {
        private const val PULSE_DURATION_MILLIS = 300L

        // Stroke width in dp at the peak of a pulse.
        private const val PULSE_DILATION_PX = 3
        /**
         * Peak scale of the container, and the factor applied to the frame size.
         */
        private const val PULSE_SIZE = 1.2f
    }
}

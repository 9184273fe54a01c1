package app.ui.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

/**
 * Creates a color animation to alter the background color of the view over a certain duration, and animates the
 * background color progressively
 *
 * @param from The starting color for the animation
 * @param to The ending color for the animation
 * @param duration The duration of the animation
 * @param onEnd Invoked when the animation is finished
 */
fun View.animateBackgroundColor(
    @ColorRes from: Int,
    @ColorRes to: Int,
    duration: Long,
    onEnd: (Animator) -> Unit
): Animator {
    // Color resources are resolved to ARGB ints once. The animator is returned unstarted, so the
    // caller must call start().
    val animator = ValueAnimator.ofObject(
        ArgbEvaluator(),
        ContextCompat.getColor(context, from),
        ContextCompat.getColor(context, to)
    ).apply {
        this.duration = duration
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

            // Android also calls onAnimationEnd after a cancel, so onEnd runs for cancelled
            // animations too.
            override fun onAnimationEnd(animation: Animator) {
                onEnd(animation)
            }

            override fun onAnimationCancel(animation: Animator) {}

        })
        addUpdateListener {
            setBackgroundColor(it.animatedValue as Int)
        }
    }
    return animator
}

/**
 * Animates a view to loop clockwise until otherwise cancelled
 */
fun View.startSpinning(): Animation = RotateAnimation(
    0f, 360f,
    Animation.RELATIVE_TO_SELF, 0.5f,
    Animation.RELATIVE_TO_SELF, 0.5f
).apply {
    // One full turn every 2 seconds at constant speed, repeating until cancelAnimation is called.
    duration = 2000
    interpolator = LinearInterpolator()
    repeatCount = Animation.INFINITE
}.let { animation = it }.run { startAnimation(animation); animation }

/**
 * Starts a manual animation system between indices within the viewpager2.
 *
 * @param position The position to navigate to
 * @param duration The amount of time to spend animating
 * @param interpolator The interpolator used by the value animator
 * @param width The width in pixels to translate
 */
fun ViewPager2.animateSlide(
    position: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    width: Int = this.width,
) {
    // fakeDragBy takes deltas, so this keeps the last absolute value. For example, animated values
    // 0, 120, 300 become drags of -120 and -180.
    var previousValue = 0

    val listener: (ValueAnimator.() -> Unit) = {
        (animatedValue as Int).apply {
            // Negated because dragging content toward negative x moves the pager to a higher
            // index.
            fakeDragBy(-(this - previousValue).toFloat())
            previousValue = this
        }
    }

    // Total distance is pages × width. For example, from item 1 to 3 at width 1080 gives 2160;
    // going back gives a negative value.
    ValueAnimator.ofInt(0, width * (position - currentItem)).run {
        addUpdateListener(listener)

        addListener(object : AnimatorListenerAdapter() {
            // fakeDragBy only moves the pager between beginFakeDrag and endFakeDrag.
            override fun onAnimationStart(animation: Animator) { beginFakeDrag() }
            override fun onAnimationEnd(animation: Animator) { endFakeDrag() }
        })

        this.interpolator = interpolator
        this.duration = duration

        start()
    }
}

/**
 * Cancels an animation
 *
 * @param animation the animation
 */
fun View.cancelAnimation(animation: Animation?): Unit = run {
    // The view is cleared even when animation is null.
    clearAnimation()
    animation?.cancel()
}

/**
 * Loops between background colors the designated number of times between [color1] and [color2], then invokes [onEnd]
 * once the operation is complete.
 *
 * @param count - Number of times to loop between any [color1] and [color2].
 * @param color1 - The first resource color
 * @param color2 - The second resource color
 * @param duration - The duration of the set of animations
 * @param onEnd - Invoked once all the colors have changed the designated number of times.
 */
fun View.chainBackgroundColors(count: Int, @ColorRes color1: Int, @ColorRes color2: Int, duration: Long = 500, onEnd: () -> Unit) {
    // A count of zero or less calls onEnd at once, with no animation.
    if (count <= 0) { onEnd(); return }
    // Colors swap each step and duration applies per step. With count 3 and red, blue, the steps
    // are red→blue, blue→red, red→blue.
    animateBackgroundColor(color1, color2, duration) { chainBackgroundColors(count - 1, color2, color1, duration, onEnd) }.start()
}

/**
 * Starts a repeating alpha blink on [view] until cancelAnimation is called.
 */
fun startBlinkAnimation(view: View): Animation = android.view.animation.AlphaAnimation(1f, 0.2f).apply {
    duration = 500
    repeatMode = Animation.REVERSE
    repeatCount = Animation.INFINITE
}.also { view.startAnimation(it) }

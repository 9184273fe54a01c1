/*
 * View and Context helpers for animating and setting width, converting dp to pixels and reading
 * integer tags.
 */
package app.android.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator

fun View.widthAnimation(
    from: Int,
    to: Int,
    listener: Animator.AnimatorListener? = null,
) : Animator {
    // Each animated int is written to layoutParams.width and reassigned so the view lays out
    // again; the caller must start the returned animator.
    return ValueAnimator.ofInt(from, to).apply {
        interpolator = LinearInterpolator()
        duration = duration
        addUpdateListener { this@widthAnimation.applyAnimatedWidth(it) }
        if (listener != null) {
            addListener(listener)
        }
    }
}

private fun View.applyAnimatedWidth(animator: ValueAnimator) {
    val animatedValue = animator.animatedValue as Int
    layoutParams = layoutParams.apply { width = animatedValue }
}

fun Context.dpToPxFloat(dp: Int): Float = dp * resources.displayMetrics.density

fun View.dpToPx(dp: Int) = (dp * resources.displayMetrics.density).toInt()

/**
 * Throws when the tag's text is not an integer; a null tag becomes "null", which also throws.
 */
fun View.getTagAsInt(): Int = tag.toString().toInt()

fun View.setWidth(width: Int) {
    layoutParams = layoutParams.apply { this.width = width }
}

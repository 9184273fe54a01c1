/*
 * Animates the actions group open and closed by running a height change and a fade together for
 * 200 ms. show and hide each cancel any running set before building a new one from the group's
 * current height and alpha. An interrupted animation therefore continues from where it stopped
 * rather than jumping.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import app.android.ui.dimenPx

internal class ActionsGroupAnimator2(
        private val actionsGroup: ViewGroup,
        @DimenRes targetSizeRes: Int
) {

    private var animatorSet: AnimatorSet? = null
    private var heightAnimator: ValueAnimator? = null
    private var alphaAnimator: ObjectAnimator? = null

    private val targetSize = actionsGroup.context.dimenPx(targetSizeRes)
    /**
     * A fully opaque group fades in from 0. A partial alpha left by an interrupted hide is kept,
     * so 0.4 animates from 0.4 to 1.
     */
    private val startAlpha get() = if (actionsGroup.alpha == 1f) 0f else actionsGroup.alpha
    private val viewAlpha get() = actionsGroup.alpha
    /**
     * A group that is not VISIBLE counts as height 0, so show grows it from nothing even if it
     * still holds a laid-out height.
     */
    private val currentHeight get() = if (actionsGroup.visibility == View.VISIBLE) actionsGroup.height else 0


    private fun createAlphaAnimator(fromValue: Float, toValue: Float): ObjectAnimator {
        return ObjectAnimator.ofFloat(
                actionsGroup, View.ALPHA,
                fromValue, toValue
        )
    }

    /**
     * Expanding runs from the current height, or 0 if not visible, up to targetSize. Collapsing
     * always starts from the actual laid-out height.
     */
    private fun createHeightAnimator(toExpand: Boolean) = (
        if (toExpand) ValueAnimator.ofInt(currentHeight, targetSize) else ValueAnimator.ofInt(actionsGroup.height, 0)
    ).apply {
        // Each frame writes the animated value into layoutParams, and reassigning them makes the
        // group lay out again at that height.
        addUpdateListener {
            actionsGroup.layoutParams = actionsGroup.layoutParams.apply {
                height = animatedValue as Int
            }
        }
    }


    fun hide() {
        // Listeners are removed before cancel because cancel ends the set. Otherwise a cancelled
        // hide would set the group INVISIBLE just as show begins.
        animatorSet?.run {
            removeAllListeners()
            cancel()
        }
        heightAnimator = createHeightAnimator(false)
        alphaAnimator = createAlphaAnimator(viewAlpha, 0f)
        animatorSet = AnimatorSet().apply {

            // The group must stay VISIBLE while it shrinks and fades, and it becomes INVISIBLE
            // only once the set finishes.
            doOnStart { actionsGroup.visibility = View.VISIBLE }
            doOnEnd { actionsGroup.visibility = View.INVISIBLE }

            duration = 200
            playTogether(heightAnimator, alphaAnimator)
            start()
        }
    }

    fun show() {
        animatorSet?.run {
            removeAllListeners()
            cancel()
        }
        heightAnimator = createHeightAnimator(true)
        alphaAnimator = createAlphaAnimator(startAlpha, 1f)
        animatorSet = AnimatorSet().apply {
            // There is no end listener here, so the group stays VISIBLE at targetSize and full
            // alpha.
            doOnStart { actionsGroup.visibility = View.VISIBLE }
            duration = 200
            playTogether(heightAnimator, alphaAnimator)
            start()
        }
    }

}

/*
 * Animates a group of action views in and out by changing its layout width, alpha and horizontal
 * translation. show() and hide() first cancel any running set, then build new animators from the
 * view's current width, alpha and translation. This lets an interrupted animation carry on from
 * where it stopped instead of jumping. Showing grows the width and fades in together, then slides
 * the group to zero offset. Hiding slides it out first, then collapses the width to 0 while
 * fading.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.android.ui.dimenPx
import io.talvaria.app.R

class ActionsGroupAnimator(
    private val actionsGroup: ViewGroup,
    actionsGroupWidth: Int
) {

    /**
     * actionsGroupWidth is a dimension resource id, resolved to pixels once here; it is the width
     * the group expands to.
     */
    private val targetWidth = actionsGroup.context.dimenPx(actionsGroupWidth)
    /**
     * Horizontal offset the group sits at while hidden; showing slides it from here to 0.
     */
    private val slideOffset = actionsGroup.context.dimenPx(R.dimen.design_x5).toFloat()

    private var widthAnimator: ValueAnimator? = null
    /**
     * Kept so the next show() or hide() can cancel the running animation.
     */
    private var animatorSet: AnimatorSet? = null
    private var alphaAnimator: ObjectAnimator? = null
    private var translationAnimator: ValueAnimator? = null

    companion object

    /**
     * Setting layoutParams again, not only lp.width, makes the view request a new layout so each
     * width step is drawn.
     */
    private fun applyAnimatedWidth(animator: ValueAnimator) {
        with(actionsGroup) {
            val lp = layoutParams
            lp.width = animator.animatedValue as Int
            layoutParams = lp
        }
    }

    private fun getCurrentTranslation() = actionsGroup.translationX

    /**
     * A translation of 0 means the group is at rest, so the slide starts from slideOffset. Any
     * other value means a hide was cut short, e.g. at 12f, and the slide continues 12f→0.
     */
    private val startTranslation
        get() = if (actionsGroup.translationX == 0f) slideOffset else actionsGroup.translationX

    private fun createTranslationAnimator(start: Float, end: Float) =
        ObjectAnimator.ofFloat(actionsGroup, View.TRANSLATION_X, start, end).apply {
            duration = 30L
        }

    private fun getCurrentAlpha() = actionsGroup.alpha

    /**
     * Full alpha counts as at rest, so the fade starts from 0; a partial value such as 0.4
     * continues from 0.4.
     */
    private val startAlpha
        get() = if (actionsGroup.alpha == 1f) 0f else actionsGroup.alpha

    private fun createAlphaAnimator(start: Float, end: Float) =
        ObjectAnimator.ofFloat(actionsGroup, View.ALPHA, start, end).apply {
            duration = 170L
        }

    /**
     * Collapsing starts from the measured width, so a partly expanded group shrinks from its
     * current size.
     */
    private fun createWidthAnimator(expand: Boolean) =
        if (expand) {
            ValueAnimator.ofInt(startWidth, targetWidth)
        } else {
            ValueAnimator.ofInt(actionsGroup.width, 0)
        }.apply {
            duration = 170L
            addUpdateListener { applyAnimatedWidth(this) }
        }

    fun show() {
        // cancel() delivers onAnimationEnd, so a cancelled hide would still set the group
        // INVISIBLE unless its listeners are removed first.
        animatorSet?.run {
            removeAllListeners()
            cancel()
        }

        val widthAnim = createWidthAnimator(expand = true)
        val alphaAnim = createAlphaAnimator(startAlpha, end = 1f)
        val translationAnim = createTranslationAnimator(startTranslation, end = 0f)

        widthAnimator = widthAnim
        alphaAnimator = alphaAnim
        translationAnimator = translationAnim

        animatorSet = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                // The slide only starts after the width animation, so the offset is applied here
                // to keep the group out of its final place while it grows.
                override fun onAnimationStart(animation: Animator) {
                    if (actionsGroup.translationX == 0f) {
                        actionsGroup.translationX = slideOffset
                    }
                    actionsGroup.visibility = View.VISIBLE
                }
            })
            // Width and alpha run together; the translation waits until the width has finished.
            play(widthAnim).with(alphaAnim).before(translationAnim)
            play(translationAnim)
            start()
        }
    }

    fun hide() {
        animatorSet?.run {
            removeAllListeners()
            cancel()
        }

        val widthAnim = createWidthAnimator(expand = false)
        val alphaAnim = createAlphaAnimator(getCurrentAlpha(), end = 0f)
        val translationAnim = createTranslationAnimator(getCurrentTranslation(), slideOffset)

        widthAnimator = widthAnim
        alphaAnimator = alphaAnim
        translationAnimator = translationAnim

        animatorSet = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                    actionsGroup.visibility = View.VISIBLE
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    actionsGroup.visibility = View.INVISIBLE
                }
            })
            // The slide out runs first; the width then collapses while the alpha fades alongside
            // it.
            play(translationAnim).before(widthAnim)
            playTogether(widthAnim, alphaAnim)
            start()
        }
    }

    /**
     * A group that is not VISIBLE expands from 0 even if it kept a width; a visible one continues
     * from its current width.
     */
    private val startWidth
        get() = if (actionsGroup.visibility == View.VISIBLE) actionsGroup.width else 0
}

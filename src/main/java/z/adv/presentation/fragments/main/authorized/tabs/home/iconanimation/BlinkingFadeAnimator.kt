/*
 * Makes a view blink by fading its alpha in and then out, over and over, until stopped. start()
 * cancels any running cycle through stop() and keeps the new AnimatorSet in currentAnimator;
 * createFadeSequence has already started that set. When the set ends normally, its listener calls
 * start() again with the same arguments, so each cycle is a fresh set rather than a repeating one.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.iconanimation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.PathInterpolator

class BlinkingFadeAnimator {

    /**
     * Starts as an empty animator so that stop() does nothing harmful when called before the first
     * start().
     */
    private var currentAnimator: Animator = ObjectAnimator()

    fun start(
        tapView: View,
        showDelay: Long = 800L,
        hideDelay: Long = 1_200L,
        showDuration: Long = 300L,
        hideDuration: Long = 300L,
        showInterpolator: TimeInterpolator = accelerateInterpolator,
        hideInterpolator: TimeInterpolator = decelerateInterpolator
    ) {
        stop()

        currentAnimator = createFadeSequence(
            view = tapView,
            showDelay = showDelay,
            hideDelay = hideDelay,
            showDuration = showDuration,
            hideDuration = hideDuration,
            showInterpolator = showInterpolator,
            hideInterpolator = hideInterpolator
        )
    }

    fun stop() {
        // Listeners are removed first because cancelling a running set also reports
        // onAnimationEnd, and that callback would otherwise restart the loop.
        currentAnimator.removeAllListeners()
        currentAnimator.cancel()
    }

    private fun createFadeSequence(
        view: View,
        showDelay: Long,
        hideDelay: Long,
        showDuration: Long,
        hideDuration: Long,
        showInterpolator: TimeInterpolator,
        hideInterpolator: TimeInterpolator
    ): Animator {
        // With a single target value, each fade runs from whatever alpha the view has when that
        // phase begins, so fade-in starts from the 0 that the previous fade-out left.
        val fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 0F).apply {
            startDelay = hideDelay
            interpolator = hideInterpolator
            duration = hideDuration
        }

        val fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 1F).apply {
            startDelay = showDelay
            setInterpolator(showInterpolator)
            duration = showDuration
        }

        return AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Loops the fade-in / fade-out cycle once both phases are done.
                override fun onAnimationEnd(animation: Animator) {
                    start(
                        tapView = view,
                        showDelay = showDelay,
                        hideDelay = hideDelay,
                        showDuration = showDuration,
                        hideDuration = hideDuration,
                        showInterpolator = showInterpolator,
                        hideInterpolator = hideInterpolator
                    )
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            // Each start delay counts from the end of the phase before it. With the defaults, one
            // cycle is 800 ms waiting, 300 ms fading in, 1200 ms visible and 300 ms fading out,
            // 2600 ms in all.
            playSequentially(
                fadeIn,
                fadeOut
            )
            start()
        }
    }

    companion object {
        private val accelerateInterpolator = PathInterpolator(0.42F, 0F, 1F, 1F)
        private val decelerateInterpolator = PathInterpolator(0F, 0F, 0.58F, 1F)
    }

}

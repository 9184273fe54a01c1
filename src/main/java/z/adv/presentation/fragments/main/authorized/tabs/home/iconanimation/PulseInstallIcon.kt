/*
 * Pulses one view by scaling it up to sizeMax and back down to the scale it had when the pulse was
 * built, repeating until stopped. start() stops the running pulse. createPulseAnimator then reads
 * the view's current scale, builds an expand and a collapse animator, plays them in sequence and
 * starts the set at once. When the set ends normally, its listener calls start() again with the
 * same arguments. Each phase also carries a listener that snaps the view back to the captured
 * scale if that phase is cancelled.
 */
package z.adv.presentation.fragments.main.authorized.tabs.home.iconanimation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.PathInterpolator

class PulseInstallIcon(
    private val installView: View
) {

    private var currentAnimator: Animator = ObjectAnimator()

    fun start(
        sizeMax: Float = 1.2F,
        expandDelay: Long = 500L,
        expandDuration: Long = 300L,
        collapseDuration: Long = 600L,
        expandInterpolator: TimeInterpolator = overshootInterpolator,
        collapseInterpolator: TimeInterpolator = accelerateInterpolator
    ) {
        // Stopping first does more than cancel: a cancelled phase restores the captured scale, so
        // the next pulse reads that scale instead of a mid-pulse size.
        stop();
        currentAnimator = createPulseAnimator(
            view = installView,
            sizeMax = sizeMax,
            expandDelay = expandDelay,
            expandDuration = expandDuration,
            collapseDuration = collapseDuration,
            expandInterpolator = expandInterpolator,
            collapseInterpolator = collapseInterpolator
        )
    }

    fun stop() {
        currentAnimator.removeAllListeners()
        currentAnimator.cancel()
    }

    private fun createPulseAnimator(
        view: View,
        sizeMax: Float,
        expandDelay: Long,
        expandDuration: Long,
        collapseDuration: Long,
        expandInterpolator: TimeInterpolator,
        collapseInterpolator: TimeInterpolator
    ): Animator {

        // Captured once per cycle. sizeMax is an absolute scale, not a factor, so from 1.0 the
        // defaults grow the view to 1.2, while from 1.5 the same pulse would shrink it to 1.2.
        val initialScaleX: Float = view.scaleX
        val initialScaleY: Float = view.scaleY

        fun expand(): Animator {

            val scaleX = PropertyValuesHolder.ofFloat(
                View.SCALE_X,
                initialScaleX,
                sizeMax
            )

            val scaleY = PropertyValuesHolder.ofFloat(
                View.SCALE_Y,
                initialScaleY,
                sizeMax
            )

            return ObjectAnimator.ofPropertyValuesHolder(
                view,
                scaleX,
                scaleY
            ).apply {
                // The delay sits before the growth. The defaults give 500 ms at rest, 300 ms
                // growing and 600 ms shrinking, a 1400 ms cycle.
                startDelay = expandDelay
                interpolator = expandInterpolator
                duration = expandDuration
                addListener(resetScaleAfterAnimation(view, initialScaleX, initialScaleY))
            }
        }

        fun collapse(): Animator {

            val scaleX = PropertyValuesHolder.ofFloat(
                View.SCALE_X,
                sizeMax,
                initialScaleX
            )

            val scaleY = PropertyValuesHolder.ofFloat(
                View.SCALE_Y,
                sizeMax,
                initialScaleY
            )

            return ObjectAnimator.ofPropertyValuesHolder(
                view,
                scaleX,
                scaleY
            ).apply {
                interpolator = collapseInterpolator
                duration = collapseDuration
                addListener(resetScaleAfterAnimation(view, initialScaleX, initialScaleY))
            }
        }

        return AnimatorSet().apply {
            this.addListener(object : Animator.AnimatorListener {
                // Loops the expand / collapse pulse once both phases are done.
                override fun onAnimationEnd(animation: Animator) {
                    // Inside start(), stop() runs on this finished set, dropping this listener
                    // before the new set begins.
                    start(
                        sizeMax = sizeMax,
                        expandDelay = expandDelay,
                        expandDuration = expandDuration,
                        collapseDuration = collapseDuration,
                        expandInterpolator = expandInterpolator,
                        collapseInterpolator = collapseInterpolator
                    )
                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            playSequentially(
                expand(),
                collapse()
            )
            start()
        }

    }

    // Restores the view's original scale when the animation is cancelled.
    private class resetScaleAfterAnimation(
        val view: View,
        val initialScaleX: Float,
        val initialScaleY: Float
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {

        }

        /**
         * Nothing happens on normal end: expand must leave the view at sizeMax for collapse to
         * start from, and collapse already ends at the captured scale.
         */
        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {
            view.apply {
                scaleX = initialScaleX
                scaleY = initialScaleY
            }
        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }

    companion object {
        /**
         * Cubic Bézier control points with y below 0 and above 1, so the growth first dips under
         * the starting scale and then overshoots past sizeMax before settling.
         */
        private val overshootInterpolator = PathInterpolator(
            0.7F,
            -0.4F,
            0.4F,
            1.4F
        )

        /**
         * The same curve the fade animator uses for showing: slow at first and at full speed at
         * the end, so the collapse reaches the rest scale abruptly.
         */
        private val accelerateInterpolator = PathInterpolator(
            0.42F,
            0F,
            1F,
            1F
        )
    }

}

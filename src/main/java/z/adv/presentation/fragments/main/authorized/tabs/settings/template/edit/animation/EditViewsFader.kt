/*
 * Crossfades between the open-edit pair (icon and hint) and the close-edit icon. animateEdit(true)
 * fades the open pair out and the close icon in, and false reverses this. Each call replaces any
 * running set. Every fade starts from the current alpha, so reversing mid-fade continues from
 * where the views stopped.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

class EditViewsFader(
    private val openEditView: View,
    private val openEditHintView: View,
    private val closeEditView: View,
) {

    /**
     * These are recreated on every animateEdit call and stay null until the first one.
     */
    private var animatorSet: AnimatorSet? = null
    private var openEditAnimator: ObjectAnimator? = null
    private var openEditHintAnimator: ObjectAnimator? = null
    private var closeEditAnimator: ObjectAnimator? = null

    private fun createAlphaAnimator(from: Float, to: Float, view: View): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ALPHA, from, to)

    fun animateEdit(show: Boolean) {
        // Listeners are removed first so that cancelling the old set does not run its end listener
        // and apply outdated visibility.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = AnimatorSet()

        // The hint reuses openEditView's alpha as its start, so it snaps to match the icon if the
        // two differ.
        val openEditFrom = openEditView.alpha
        val openEditTo = if (show) 0f else 1f

        val closeEditFrom = closeEditView.alpha
        val closeEditTo = if (show) 1f else 0f

        openEditAnimator = createAlphaAnimator(openEditFrom, openEditTo, openEditView)
        openEditHintAnimator = createAlphaAnimator(openEditFrom, openEditTo, openEditHintView)
        closeEditAnimator = createAlphaAnimator(closeEditFrom, closeEditTo, closeEditView)

        animatorSet?.apply {
            addListener(
                object:  Animator.AnimatorListener {
                    // All three views are made visible on start so the one fading in renders even
                    // if an earlier end set it INVISIBLE.
                    override fun onAnimationStart(animator: Animator) {
                        openEditView.isVisible = true
                        openEditHintView.isVisible = true
                        closeEditView.isVisible = true
                    }

                    override fun onAnimationEnd(animator: Animator) {}

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                }
            )
            addListener(
                object: Animator.AnimatorListener {
                    override fun onAnimationEnd(animator: Animator) {
                        // isInvisible sets INVISIBLE, which keeps the layout space of the
                        // faded-out views; for example, show=true hides the open pair and leaves
                        // the close icon visible.
                        openEditView.isInvisible = show
                        openEditHintView.isInvisible = show
                        closeEditView.isInvisible = !show
                    }

                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                }
            )
            // All three fades run together over 200 ms.
            duration = 200L
            playTogether(openEditAnimator, openEditHintAnimator, closeEditAnimator)
            start()
        }
    }

    companion object {
    }
}

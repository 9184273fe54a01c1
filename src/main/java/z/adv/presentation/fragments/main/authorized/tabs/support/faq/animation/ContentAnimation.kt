/*
 * Drives one height change of a FAQ row's description. showDescription makes the view visible
 * before an expand. createAnimator tweens the view's height to the target from the holder's height
 * calculator over 500 ms. applyState then commits the final height through the holder once the
 * animator ends.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.faq.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import z.adv.presentation.fragments.main.authorized.tabs.support.faq.adapter.FaqViewHolder

/**
 * Animates the height of an FAQ item's description between its collapsed and expanded state.
 */
data class ContentAnimation(
    private val viewHolder: FaqViewHolder,
    private val selected: Boolean,
) {

    fun applyState() {
        viewHolder.updateDescriptionHeight(selected)
    }

    fun showDescription() {
        // Only an expand reveals the view up front, so the growing height is seen; a collapse
        // leaves visibility unchanged.
        if (selected) {
            viewHolder.binding.description.visibility = View.VISIBLE
        }
    }

    fun createAnimator(): Animator {
        // With a single end value, ObjectAnimator reads the current height as the start value.
        return ObjectAnimator.ofInt(
            viewHolder.binding.description,
            "height",
            viewHolder.heightCalculator.heightFor(selected),
        ).apply {
            duration = ANIMATION_DURATION_MILLIS
        }
    }

    companion object {
        private const val ANIMATION_DURATION_MILLIS = 500L
    }
}

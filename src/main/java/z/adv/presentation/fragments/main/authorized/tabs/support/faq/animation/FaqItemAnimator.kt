/*
 * Extends RecyclerView's default item animator so that a change notified with a FaqPayload resizes
 * the row's description in place instead of running the default change animation.
 * recordPreLayoutInformation wraps the payload in FaqPayloadInfo. animateChange recognises that
 * info and calls startAnimation, which builds a ContentAnimation and stores the running
 * AnimatorSet in activeAnimations, keyed by holder. endAnimation, endAnimations and a new change
 * on the same holder cancel entries in that map, and the end listener removes them and reports
 * completion.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.faq.animation

import android.animation.Animator
import android.animation.AnimatorSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import z.adv.presentation.fragments.main.authorized.tabs.support.faq.adapter.FaqViewHolder

class FaqItemAnimator : DefaultItemAnimator() {

    /**
     * Holds at most one running set per holder; startAnimation adds entries, and they are removed
     * on end or cancel.
     */
    private val activeAnimations = mutableMapOf<RecyclerView.ViewHolder, AnimatorSet>()

    private fun cancelAll() {
        // Cancelling ends the animation, whose listener removes it from the map.
        activeAnimations.values.toList().forEach(AnimatorSet::cancel)
        activeAnimations.clear()
    }

    private fun runAnimation(
        viewHolder: FaqViewHolder,
        animation: ContentAnimation,
    ): AnimatorSet {
        val animatorSet = AnimatorSet()
        // Marks the holder busy until the end listener clears the flag.
        viewHolder.animating = true
        // Reveals the description before the animator starts, so an expand is visible from its
        // first frame.
        animation.showDescription()
        val animator = animation.createAnimator()
        animatorSet.play(animator)
        animatorSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                // An AnimatorSet also ends after cancel, so this runs in both cases: the holder
                // always gets its final height and RecyclerView is told the change finished.
                override fun onAnimationEnd(animator: Animator) {
                    activeAnimations.remove(viewHolder)
                    animation.applyState()
                    viewHolder.animating = false
                    dispatchAnimationFinished(viewHolder)
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            },
        )
        animatorSet.start()
        return animatorSet
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo,
    ): Boolean {
        // Stops any resize still running on this holder before a new one replaces its map entry.
        cancelAnimation(newHolder)
        return when (preInfo) {
            is FaqPayloadInfo -> {
                startAnimation(newHolder as FaqViewHolder, preInfo.payload.selected)
                // Returning false asks for no runPendingAnimations pass; completion is reported
                // from the end listener instead.
                false
            }

            else -> super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }
    }

    /**
     * Returning true lets RecyclerView keep the same holder for the old and new item, so the row's
     * own views are resized rather than swapped.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true

    // A change carrying a FaqPayload passes it on to animateChange.
    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: RecyclerView.ViewHolder,
        changeFlags: Int,
        payloads: List<Any>,
    ): ItemHolderInfo =
        when {
            // The flag must equal FLAG_CHANGED exactly, so a change combined with another flag, or
            // one without a FaqPayload, takes the default path.
            changeFlags == FLAG_CHANGED ->
                payloads.filterIsInstance<FaqPayload>().firstOrNull()?.run(::FaqPayloadInfo)
                    ?: super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)

            else -> super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
        }

    /**
     * Its position fields stay at their defaults, because animateChange only reads the payload.
     */
    private class FaqPayloadInfo(
        val payload: FaqPayload,
    ) : ItemHolderInfo()

    override fun endAnimations() {
        super.endAnimations()
        /**
         * Runs after super so the custom sets also end and dispatch finished, as their end
         * listeners fire on cancel.
         */
        cancelAll()
    }

    private fun startAnimation(
        viewHolder: FaqViewHolder,
        selected: Boolean,
    ) {
        activeAnimations[viewHolder] =
            runAnimation(
                viewHolder = viewHolder,
                animation =
                    ContentAnimation(
                        viewHolder = viewHolder,
                        selected = selected,
                    ),
            )
    }

    override fun endAnimation(viewHolder: RecyclerView.ViewHolder) {
        super.endAnimation(viewHolder)
        // Ends both the default animations and any running resize for this holder.
        cancelAnimation(viewHolder)
    }

    private fun cancelAnimation(viewHolder: RecyclerView.ViewHolder) {
        activeAnimations[viewHolder]?.cancel()
        activeAnimations.remove(viewHolder)
    }
}

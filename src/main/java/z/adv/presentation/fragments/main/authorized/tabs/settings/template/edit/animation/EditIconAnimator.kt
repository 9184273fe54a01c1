/*
 * Slides a group of edit-mode views past the top or bottom screen edge and back by animating
 * translationY. hide and show each build one ObjectAnimator per view. The sign of each offset
 * comes from DockPosition: negative toward the top, positive toward the bottom. Both then pass the
 * six animators to playAnimations, which runs them together in one AnimatorSet. Only one set runs
 * at a time, so starting a new one cancels the previous set and drops its onEnd callback.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import app.android.ui.dimenPx
import io.talvaria.app.R
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.placement.DockPosition

class EditIconAnimator(
    context: Context,
    private val editIconView: View,
    private val editIconHintView: View,
    private val editCloseIconView: View,
    private val saveActionsGroup: ViewGroup,
    private val instrumentActionsGroup: ViewGroup,
    private val instrumentsContainerGroup: ViewGroup,
) {

    /**
     * actionsMargin replaces the layout margin in both instrument* offsets, and actionsHeight
     * replaces the measured height only in instrumentShowFromValue.
     */
    private val actionsMargin = context.dimenPx(R.dimen.instrument_actions_container_margin)
    private val actionsHeight = context.dimenPx(R.dimen.instrument_actions_container_height)

    /**
     * Starts as an empty set so the first playAnimations call has something to clear and cancel.
     */
    private var currentAnimatorSet = AnimatorSet()

    /**
     * Holds the latest animator per view; hide and show overwrite all six before each
     * playAnimations call, so these initial empty animators are never played.
     */
    private var editIconAnimator = ObjectAnimator()
    private var editIconHintAnimator = ObjectAnimator()
    private var editCloseIconAnimator = ObjectAnimator()
    private var saveActionsAnimator = ObjectAnimator()
    private var instrumentActionsAnimator = ObjectAnimator()
    private var instrumentsContainerAnimator = ObjectAnimator()

    // A view still at rest starts hiding from zero, an already shifted one from its off-edge offset
    private fun hideFromValue(view: View, contentPosition: DockPosition): Float {
        val viewVisible = view.translationY == 0f
        if (viewVisible) return 0f
        // The check is an exact float comparison, so a view stopped partway restarts from the full
        // off-edge distance, not from its current offset.
        val dir = if (contentPosition == DockPosition.TOP) -1 else 1
        val edgeMargin = view.getEdgeMargin(contentPosition)
        // For example, BOTTOM with measuredHeight 48 and bottomMargin 16 gives 64f, and TOP with
        // topMargin 16 gives -64f.
        return dir * (view.measuredHeight.toFloat() + edgeMargin)
    }

    /**
     * Gives the same offset as hideToValue, used here as the start point so a showing view slides
     * in from just past the edge to 0.
     */
    private fun showFromValue(view: View, contentPosition: DockPosition): Float {
        val dir = if (contentPosition == DockPosition.TOP) -1 else 1
        val edgeMargin = view.getEdgeMargin(contentPosition)
        return dir * (view.measuredHeight.toFloat() + edgeMargin)
    }

    private fun instrumentShowFromValue(contentPosition: DockPosition): Float {
        val dir = if (contentPosition == DockPosition.TOP) -1 else 1
        val edgeMargin = actionsMargin
        // For example, actionsHeight 56 and actionsMargin 8 with TOP gives -64f, whatever the
        // group's measured size.
        return dir * (actionsHeight + edgeMargin).toFloat()
    }

    private fun hideToValue(view: View, contentPosition: DockPosition): Float {
        val dir = if (contentPosition == DockPosition.TOP) -1 else 1
        val edgeMargin = view.getEdgeMargin(contentPosition)
        return dir * (view.measuredHeight.toFloat() + edgeMargin)
    }

    private fun instrumentHideToValue(view: View, contentPosition: DockPosition): Float {
        val dir = if (contentPosition == DockPosition.TOP) -1 else 1
        val edgeMargin = actionsMargin
        // Uses the group's measured height but the dimension margin rather than its layout margin.
        return dir * (view.measuredHeight + edgeMargin).toFloat()
    }

    /**
     * Returns 0 when layoutParams are not MarginLayoutParams, so the offset is then the height
     * alone.
     */
    private fun View.getEdgeMargin(contentPosition: DockPosition): Int =
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            when (contentPosition) {
                DockPosition.TOP -> it.topMargin
                DockPosition.BOTTOM -> it.bottomMargin
            }
        } ?: 0

    /**
     * Hiding speeds up toward the edge, while showing eases in and out.
     */
    private fun createHideAnimator(
        view: View,
        from: Float,
        to: Float,
    ): ObjectAnimator = createTranslationAnimator(view, from, to, AccelerateInterpolator())

    private fun createShowAnimator(
        view: View,
        from: Float,
        to: Float,
    ): ObjectAnimator = createTranslationAnimator(view, from, to, AccelerateDecelerateInterpolator())

    private fun createTranslationAnimator(
        view: View,
        from: Float,
        to: Float,
        interpolator: TimeInterpolator,
    ): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to).apply {
            this.interpolator = interpolator
        }

    private fun playAnimations(duration: Long, onEnd: () -> Unit) {
        // Listeners are removed before cancel because Android's cancel also sends onAnimationEnd,
        // which would run the superseded caller's onEnd.
        currentAnimatorSet.removeAllListeners()
        currentAnimatorSet.cancel()
        currentAnimatorSet = AnimatorSet().apply {
            this.duration = duration
            // onEnd fires when this set finishes, unless a later playAnimations call replaces the
            // set first.
            addListener(EndListener(onEnd))
            playTogether(
                editIconAnimator,
                editIconHintAnimator,
                editCloseIconAnimator,
                saveActionsAnimator,
                instrumentActionsAnimator,
                instrumentsContainerAnimator,
            )
            start()
        }
    }

    fun hide(contentPosition: DockPosition, onEnd: () -> Unit) {
        // The hint and close icon use editIconView's from/to values, so all three slide in
        // lockstep; saveActionsGroup starts from its own offset but ends at editIconView's.
        editIconAnimator = createHideAnimator(editIconView, hideFromValue(editIconView, contentPosition), hideToValue(editIconView, contentPosition))
        editIconHintAnimator = createHideAnimator(editIconHintView, hideFromValue(editIconView, contentPosition), hideToValue(editIconView, contentPosition))
        editCloseIconAnimator = createHideAnimator(editCloseIconView, hideFromValue(editIconView, contentPosition), hideToValue(editIconView, contentPosition))
        saveActionsAnimator = createHideAnimator(
            view = saveActionsGroup,
            from = hideFromValue(saveActionsGroup, contentPosition),
            to = hideToValue(editIconView, contentPosition),
        )
        instrumentActionsAnimator = createHideAnimator(
            view = instrumentActionsGroup,
            from = hideFromValue(instrumentActionsGroup, contentPosition),
            to = instrumentHideToValue(instrumentActionsGroup, contentPosition),
        )
        instrumentsContainerAnimator = createHideAnimator(
            view = instrumentsContainerGroup,
            from = hideFromValue(instrumentsContainerGroup, contentPosition),
            to = hideToValue(instrumentsContainerGroup, contentPosition),
        )
        // Hiding takes 150 ms, while showing takes 200 ms.
        playAnimations(duration = 150L, onEnd = onEnd)
    }

    /**
     * onEnd defaults to a no-op here, while hide requires a callback.
     */
    fun show(contentPosition: DockPosition, onEnd: () -> Unit = {}) {
        // Every show animator ends at 0f, the resting position, and starts from the full off-edge
        // offset even if the view is already visible.
        editIconAnimator = createShowAnimator(
            view = editIconView,
            from = showFromValue(editIconView, contentPosition),
            to = 0f,
        )
        editIconHintAnimator = createShowAnimator(
            view = editIconHintView,
            from = showFromValue(editIconView, contentPosition),
            to = 0f,
        )
        editCloseIconAnimator = createShowAnimator(
            view = editCloseIconView,
            from = showFromValue(editIconView, contentPosition),
            to = 0f,
        )
        saveActionsAnimator = createShowAnimator(
            view = saveActionsGroup,
            from = showFromValue(editIconView, contentPosition),
            to = 0f,
        )
        // Instrument actions start from the dimension-based offset rather than one derived from
        // measured height.
        instrumentActionsAnimator = createShowAnimator(
            view = instrumentActionsGroup,
            from = instrumentShowFromValue(contentPosition),
            to = 0f,
        )
        instrumentsContainerAnimator = createShowAnimator(
            view = instrumentsContainerGroup,
            from = showFromValue(instrumentsContainerGroup, contentPosition),
            to = 0f,
        )
        playAnimations(duration = 200L, onEnd = onEnd)
    }

    /**
     * Only the end event invokes onEnd; start, cancel and repeat do nothing.
     */
    private class EndListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) = onEnd()
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }

    companion object {
    }
}

/*
 * Moves and reveals the template edit controls over a preview. It docks icons, action groups and
 * the instruments panel to the top or bottom edge of the container by rewriting ConstraintLayout
 * constraints. It also switches the controls between edit mode and instrument mode.
 * resolvePosition picks a dock from the preview's rect, and setPosition applies it either at once
 * or between the icon animator's hide and show steps. setActive animates the edit state and
 * setInstrument sets visibility; all three setters keep their last value and ignore repeated
 * calls.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.placement

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.device.info.getActivity
import app.device.info.getActivityHeight
import app.android.ui.dimenPx
import io.talvaria.app.R
import app.presentation.fragments.main.authorized.tabs.settings.template.edit.InstrumentAction
import app.presentation.fragments.main.authorized.tabs.settings.template.edit.TemplateEditState
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.animation.ActionsGroupAnimator
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.animation.ActionsGroupAnimator2 as ActionsGroupHeightAnimator
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.animation.EditIconAnimator
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.edit.animation.EditViewsFader

/**
 * The constraint sets below address children by fixed ids such as editIcon, container and
 * instrumentsContainer, not by the views passed here, so those views must carry these ids inside
 * containerView. context is read only while the fields are built and is not kept.
 */
internal class EditOverlayController constructor(
    context: Context,
    containerView: ConstraintLayout,
    instrumentsContainerView: ConstraintLayout,
    editIconView: View,
    editIconHintView: View,
    editCloseIconView: View,
    saveActionGroup: ViewGroup,
    instrumentActionsGroup: ViewGroup
) {
    private val containerView: ConstraintLayout = containerView
    private val instrumentsContainerView: ConstraintLayout = instrumentsContainerView
    private val editCloseIconView: View = editCloseIconView
    private val saveActionsContainerView: ViewGroup = saveActionGroup
    private val instrumentActionsContainerView: ViewGroup = instrumentActionsGroup
    /**
     * Offset used only for the instrument actions container. Every other docked control except the
     * instruments container uses designMargin, and the instruments container gets no margin.
     */
    private val instrumentActionsMargin: Int =
        context.dimenPx(R.dimen.instrument_actions_container_margin)
    private val designMargin: Int = context.dimenPx(R.dimen.design_x3)
    private val iconAnimator: EditIconAnimator = EditIconAnimator(
        context, editIconView, editIconHintView,
        editCloseIconView, saveActionGroup, instrumentActionsGroup, instrumentsContainerView
    )
    /**
     * Instrument actions are animated from a height dimension and save actions from a width
     * dimension. Both are driven only from setActive.
     */
    private val instrumentActionsAnimator: ActionsGroupHeightAnimator =
        ActionsGroupHeightAnimator(instrumentActionsGroup, R.dimen.instrument_actions_container_height)

    private val saveActionsAnimator: ActionsGroupAnimator =
        ActionsGroupAnimator(saveActionGroup, R.dimen.save_actions_container_width)

    private val editIconAnimator: EditViewsFader =
        EditViewsFader(editIconView, editIconHintView, editCloseIconView)
    /**
     * Last applied dock. setPosition skips any call whose position equals it, so a first call with
     * the initial default value changes no layout.
     */
    private var position = TemplateEditState.CONTENT_POSITION_DEFAULT
    private var isActive = false
    private var instrument: InstrumentAction? = null

    /**
     * Each anchor on the opposite edge is cleared before the new one is connected. A view tied to
     * both the top and bottom of the container would be centered between them instead of docked.
     */
    private fun applyTopLayout() {
        val set = ConstraintSet()
        // Cloning copies the current constraints, so anything not cleared or connected here keeps
        // its existing layout.
        set.clone(containerView)
        set.clear(R.id.editIcon, ConstraintSet.BOTTOM)
        set.connect(
            R.id.editIcon,
            ConstraintSet.TOP,
            R.id.container,
            ConstraintSet.TOP,
            designMargin
        )
        set.clear(R.id.editCloseIcon, ConstraintSet.BOTTOM)
        set.connect(
            R.id.editCloseIcon,
            ConstraintSet.TOP,
            R.id.container,
            ConstraintSet.TOP,
            designMargin
        )
        set.clear(R.id.saveActionsContainer, ConstraintSet.BOTTOM)
        set.connect(
            R.id.saveActionsContainer,
            ConstraintSet.TOP,
            R.id.container,
            ConstraintSet.TOP,
            designMargin
        )
        set.clear(R.id.instrumentActionsContainer, ConstraintSet.BOTTOM)
        set.connect(
            R.id.instrumentActionsContainer,
            ConstraintSet.TOP,
            R.id.container,
            ConstraintSet.TOP,
            instrumentActionsMargin
        )
        // The panel itself sits flush with the top edge, with no margin.
        set.clear(R.id.instrumentsContainer, ConstraintSet.BOTTOM)
        set.connect(R.id.instrumentsContainer, ConstraintSet.TOP, R.id.container, ConstraintSet.TOP)
        // Inside the panel the apply row comes first and the instruments second. The apply row
        // hangs designMargin below the panel top, and the instruments fill from its bottom to the
        // panel bottom, mirroring applyBottomLayout.
        val childSet = ConstraintSet()
        childSet.clone(instrumentsContainerView)
        childSet.clear(R.id.instruments, ConstraintSet.TOP)
        childSet.clear(R.id.instruments, ConstraintSet.BOTTOM)
        childSet.connect(
            R.id.instruments,
            ConstraintSet.TOP,
            R.id.instrumentApplyContainer,
            ConstraintSet.BOTTOM
        )
        childSet.connect(
            R.id.instruments,
            ConstraintSet.BOTTOM,
            R.id.instrumentsContainer,
            ConstraintSet.BOTTOM
        )
        childSet.clear(R.id.instrumentApplyContainer, ConstraintSet.TOP)
        childSet.clear(R.id.instrumentApplyContainer, ConstraintSet.BOTTOM)
        childSet.connect(
            R.id.instrumentApplyContainer,
            ConstraintSet.TOP,
            R.id.instrumentsContainer,
            ConstraintSet.TOP,
            designMargin
        )
        childSet.connect(
            R.id.instrumentApplyContainer,
            ConstraintSet.BOTTOM,
            R.id.instruments,
            ConstraintSet.TOP
        )
        // The child set is applied to the panel before the parent set is applied to the container;
        // each set only touches its own layout.
        childSet.applyTo(instrumentsContainerView)
        set.applyTo(containerView)
    }

    /**
     * Mirror of applyTopLayout: every control is anchored to the container bottom. Inside the
     * panel the instruments come first, and the apply row sits designMargin above the panel
     * bottom.
     */
    private fun applyBottomLayout() {
        val set = ConstraintSet()
        set.clone(containerView)
        set.clear(R.id.editIcon, ConstraintSet.TOP)
        set.connect(
            R.id.editIcon,
            ConstraintSet.BOTTOM,
            R.id.container,
            ConstraintSet.BOTTOM,
            designMargin
        )
        set.clear(R.id.editCloseIcon, ConstraintSet.TOP)
        set.connect(
            R.id.editCloseIcon,
            ConstraintSet.BOTTOM,
            R.id.container,
            ConstraintSet.BOTTOM,
            designMargin
        )
        set.clear(R.id.saveActionsContainer, ConstraintSet.TOP)
        set.connect(
            R.id.saveActionsContainer,
            ConstraintSet.BOTTOM,
            R.id.container,
            ConstraintSet.BOTTOM,
            designMargin
        )
        set.clear(R.id.instrumentActionsContainer, ConstraintSet.TOP)
        set.connect(
            R.id.instrumentActionsContainer,
            ConstraintSet.BOTTOM,
            R.id.container,
            ConstraintSet.BOTTOM,
            instrumentActionsMargin
        )
        set.clear(R.id.instrumentsContainer, ConstraintSet.TOP)
        set.connect(
            R.id.instrumentsContainer,
            ConstraintSet.BOTTOM,
            R.id.container,
            ConstraintSet.BOTTOM
        )
        val childSet = ConstraintSet()
        childSet.clone(instrumentsContainerView)
        childSet.clear(R.id.instruments, ConstraintSet.TOP)
        childSet.clear(R.id.instruments, ConstraintSet.BOTTOM)
        childSet.connect(
            R.id.instruments,
            ConstraintSet.TOP,
            R.id.instrumentsContainer,
            ConstraintSet.TOP
        )
        childSet.connect(
            R.id.instruments,
            ConstraintSet.BOTTOM,
            R.id.instrumentApplyContainer,
            ConstraintSet.TOP
        )
        childSet.clear(R.id.instrumentApplyContainer, ConstraintSet.TOP)
        childSet.clear(R.id.instrumentApplyContainer, ConstraintSet.BOTTOM)
        childSet.connect(
            R.id.instrumentApplyContainer,
            ConstraintSet.TOP,
            R.id.instruments,
            ConstraintSet.BOTTOM
        )
        childSet.connect(
            R.id.instrumentApplyContainer,
            ConstraintSet.BOTTOM,
            R.id.instrumentsContainer,
            ConstraintSet.BOTTOM,
            designMargin
        )
        childSet.applyTo(instrumentsContainerView)
        set.applyTo(containerView)
    }

    /**
     * When animated, the controls are hidden as docked at the old edge, and the layout switch and
     * the show at the new edge run in the lambda handed to hide. Otherwise the constraints change
     * at once with no animation.
     */
    private fun updateTopPosition(animate: Boolean) {
        if (animate) {
            iconAnimator.hide(DockPosition.BOTTOM) {
                applyTopLayout()
                iconAnimator.show(DockPosition.TOP)
            }
        } else {
            applyTopLayout()
        }
    }

    /**
     * Same sequence as updateTopPosition with the edges swapped.
     */
    private fun updateBottomPosition(animate: Boolean) {
        if (animate) {
            iconAnimator.hide(DockPosition.TOP) {
                applyBottomLayout()
                iconAnimator.show(DockPosition.BOTTOM)
            }
        } else {
            applyBottomLayout()
        }
    }

    // A preview in the lower half of the screen docks the controls at the top, otherwise at the bottom.
    fun resolvePosition(rect: Rect): DockPosition {
        // Only a top strictly below the midpoint docks at the top. With an activity 2000 px high,
        // top 1001 gives TOP and top 1000 gives BOTTOM.
        return if (rect.top > containerView.context.getActivity()!!.getActivityHeight() / 2) {
            DockPosition.TOP
        } else {
            DockPosition.BOTTOM
        }
    }

    /**
     * Visibility is not touched here. The fader and the two group animators are called only when
     * the state actually flips.
     */
    fun setActive(value: Boolean) {
        if (isActive == value) {
            return
        }
        isActive = value
        editIconAnimator.animateEdit(isActive)
        if (isActive) {
            instrumentActionsAnimator.show()
            saveActionsAnimator.show()
        } else {
            instrumentActionsAnimator.hide()
            saveActionsAnimator.hide()
        }
    }

    /**
     * The three edit controls are visible only while the overlay is active and no instrument is
     * chosen. The instruments panel is visible whenever an instrument is set, regardless of
     * isActive. isActive is read as it stands at this call, and nothing is recomputed for a
     * repeated value.
     */
    fun setInstrument(value: InstrumentAction?) {
        if (instrument == value) {
            return
        }
        instrument = value
        val hasInstrument = value != null
        instrumentActionsContainerView.visibility =
            if (hasInstrument || !isActive) View.GONE else View.VISIBLE
        saveActionsContainerView.visibility =
            if (hasInstrument || !isActive) View.GONE else View.VISIBLE
        editCloseIconView.visibility =
            if (hasInstrument || !isActive) View.GONE else View.VISIBLE
        instrumentsContainerView.visibility = if (hasInstrument) View.VISIBLE else View.GONE
    }

    /**
     * Only a change of dock runs a layout update. The stored position is updated before the
     * possibly animated switch starts.
     */
    fun setPosition(position: DockPosition, animate: Boolean) {
        if (this.position == position) {
            return
        }
        this.position = position
        when (position) {
            DockPosition.TOP -> updateTopPosition(animate)
            DockPosition.BOTTOM -> updateBottomPosition(animate)
        }
    }
}

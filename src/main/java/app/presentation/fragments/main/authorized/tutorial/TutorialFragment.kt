/*
 * Renders a tutorial step, taken from TutorialState, onto stacked layers. These are a back layer
 * (result messages, background image, overlay, hint and button row), an optional front layer with
 * the same overlay, hint and buttons, a navigation bar, and a dialog or footer. render hands the
 * step's Tutorial to five bind methods in turn, and each one shows or hides its own container from
 * whether its section is null. Every clickable view gets a tag holding the step id paired with its
 * action, and clicks and back presses send that pair to TutorialViewModel.onActionSelected. Layout
 * changes are made by cloning the current constraints into a ConstraintSet, editing them and
 * applying them back.
 */
package app.presentation.fragments.main.authorized.tutorial

import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.android.ui.dimenPx
import app.android.ui.dpToPx
import app.android.ui.getColorCompat
import app.android.ui.getDrawableOrNull
import app.android.ui.getTypefaceCompat
import app.ui.binding.ButtonsOverlayBinding
import app.ui.binding.CardStackBinding
import app.ui.binding.ChipsLayoutBinding
import app.ui.binding.ArrowHintBinding
import app.ui.binding.NorvaVikBinding
import app.ui.binding.TwoButtonDialogBinding
import app.features.AppConfig
import app.poker.action.BaseButton
import app.poker.action.ButtonAction
import app.poker.action.ButtonHint
import app.poker.action.Buttons
import app.poker.action.Dialog
import app.poker.action.Hint
import app.poker.action.Overlay
import app.poker.action.HighlightMode
import app.poker.action.Raise
import app.poker.action.Text
import app.poker.action.Tutorial
import app.ui.extensions.setFontForSubstrings
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.widgets.NextAnimationView
import z.adv.presentation.core.widgets.PressableTextView
import z.adv.presentation.core.widgets.bindSeparator
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.core.mvvm.state.ViewEvent

/**
 * Shows one tutorial step at a time. AppConfig flags choose between the chips and the two-button
 * dialog layouts, and decide whether the overlay gets extra end margin.
 */
@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment<CardStackBinding, TutorialViewModel, TutorialState, TutorialState, ViewEvent>() {

    /**
     * Filled in by Hilt field injection; read only by bindDialog and updateMarginFromTitle, so
     * both depend on injection having happened before render runs.
     */
    @Inject
    lateinit var appConfig: AppConfig

    override val viewModel: TutorialViewModel by viewModels()
    /**
     * The step id paired with the current navigation's prev action. bindNavigation writes it, and
     * the back-press callback reads it; it stays null until a step with navigation has been bound,
     * so an earlier back press sends null.
     */
    private var navigationTarget: Pair<Int, ButtonAction?>? = null

    override val layoutResId: Int = R.layout.fragment_tutorial

    override fun createBinding(view: View): CardStackBinding = CardStackBinding.bind(view)

    /**
     * Every state update runs all five binders against the same Tutorial, and each decides its own
     * container's visibility, so a step only needs to fill the sections it uses.
     */
    override fun render(state: TutorialState) {
        val tutorial = state.tutorial
        bindResult(tutorial)
        bindBackground(tutorial)
        bindFront(tutorial)
        bindNavigation(tutorial)
        bindDialog(tutorial)
    }

    /**
     * Wires listeners once per view; the actions themselves come from tags that render rewrites
     * for each step, so listeners never need rebinding.
     */
    override fun afterViewCreated() {
        binding.apply {
            backContainer.overlayContainer.root.hideNavigationAndKeyboard()
            backContainer.hintsContainer.root.hideNavigationAndKeyboard()
            backContainer.buttonsContainer.root.hideNavigationAndKeyboard()
            backContainer.buttonsContainer.button1.setOnClickListener { onPrimaryClick(it) }
            backContainer.buttonsContainer.button2.setOnClickListener { onPrimaryClick(it) }
            backContainer.buttonsContainer.button3.setOnClickListener { onPrimaryClick(it) }
            backContainer.buttonsContainer.button4.setOnClickListener { onPrimaryClick(it) }
            frontContainer.overlayContainer.root.hideNavigationAndKeyboard()
            frontContainer.hintsContainer.root.hideNavigationAndKeyboard()
            frontContainer.buttonsContainer.root.hideNavigationAndKeyboard()
            frontContainer.buttonsContainer.button1.setOnClickListener { onPrimaryClick(it) }
            frontContainer.buttonsContainer.button2.setOnClickListener { onPrimaryClick(it) }
            frontContainer.buttonsContainer.button3.setOnClickListener { onPrimaryClick(it) }
            frontContainer.buttonsContainer.button4.setOnClickListener { onPrimaryClick(it) }
            navigationContainer.root.hideNavigationAndKeyboard()
            navigationContainer.close.setOnClickListener { onPrimaryClick(it) }
            navigationContainer.prev.setOnClickListener { onPrimaryClick(it) }
            // Next is the only control routed through onNextClick; every other button, including
            // prev and close, goes straight to onPrimaryClick.
            navigationContainer.next.setOnClickListener { onNextClick(it) }
            dialogContainer.hideNavigationAndKeyboard()
            dialog.firstButton.setOnClickListener { onPrimaryClick(it) }
            dialog.secondButton.setOnClickListener { onPrimaryClick(it) }
        }

        // Back press never pops the fragment; it sends the stored prev action to the view model.
        // The callback is tied to this fragment's view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onActionSelected(navigationTarget)
        }
    }

    /**
     * Reads the (stepId, action) pair from the clicked view's tag; a view without such a tag
     * yields null, which is still forwarded.
     */
    private fun onPrimaryClick(view: View) {
        viewModel.onActionSelected(findActionTag(view))
    }

    /**
     * Resets the next button's animation before reporting the action, but only when the view
     * really is a NextAnimationView; otherwise just the action is sent.
     */
    private fun onNextClick(view: View) {
        (binding.navigationContainer.next as? NextAnimationView)?.reset()
        viewModel.onActionSelected(findActionTag(view))
    }

    /**
     * Fills the back layer's result texts. Each message view hides itself through applyTextFields
     * when its Text is null or has id 0.
     */
    private fun bindResult(tutorial: Tutorial) {
        binding.apply {
            val data = tutorial.messages
            if (data != null) {
                backContainer.message.applyTextFields(data.message)
                backContainer.userMessage.applyTextFields(data.userMessage)
                backContainer.player1Message.applyTextFields(data.player1Message)
                backContainer.player2Message.applyTextFields(data.player2Message)
                backContainer.player3Message.applyTextFields(data.player3Message)
                backContainer.player4Message.applyTextFields(data.player4Message)

                // winTextId is a string resource id; 0 means no win text and hides the view.
                val hasWin = data.winTextId != 0
                backContainer.win.isVisible = hasWin
                if (hasWin) {
                    backContainer.win.applyGradient(data.winTextId)
                }
                val hasTopWin = data.topWinTextId != 0
                backContainer.topWin.isVisible = hasTopWin
                if (hasTopWin) {
                    backContainer.topWin.applyGradient(data.topWinTextId)
                }
            } else {
                // With no messages only message, topWin and win are hidden; the user and player
                // message views keep whatever the previous step left.
                backContainer.apply {
                    message.isVisible = false
                    topWin.isVisible = false
                    win.isVisible = false
                }
            }
        }
    }

    /**
     * The back layer exists only while overlay is non-null; the image, overlay, hint and button
     * row all come from that slide.
     */
    private fun bindBackground(tutorial: Tutorial) {
        with(binding.backContainer) {
            root.isVisible = tutorial.overlay != null
            val slide = tutorial.overlay
            if (slide != null) {
                background.setImageResource(slide.background)
                overlayContainer.bindOverlay(slide.overlay)
                hintsContainer.bindHint(slide.hint)
                // Back-layer buttons are disabled whenever a front layer is present, so with front
                // non-null only the front layer's buttons react to touches.
                buttonsContainer.bindButtons(
                    stepId = tutorial.id,
                    buttons = slide.buttons,
                    isEnabled = tutorial.front == null,
                )
            }
        }
    }

    /**
     * The front layer stacks over the back one, with the same overlay, hint and button binders and
     * always-enabled buttons.
     */
    private fun bindFront(tutorial: Tutorial) {
        val front = tutorial.front
        binding.frontContainer.root.isVisible = front != null
        with(binding.frontContainer) {
            if (front != null) {
                overlayContainer.bindOverlay(front.overlay)
                hintsContainer.bindHint(front.hint)
                buttonsContainer.bindButtons(
                    stepId = tutorial.id,
                    buttons = front.buttons,
                    isEnabled = true,
                )
            }
        }
    }

    /**
     * Each control is visible only when its action is non-null, and the three hint labels all
     * follow the single showHints flag.
     */
    private fun bindNavigation(tutorial: Tutorial) {
        binding.navigationContainer.root.isVisible = tutorial.navigation != null
        with(binding.navigationContainer) {
            val navigation = tutorial.navigation
            if (navigation != null) {
                close.isVisible = navigation.closeAction != null
                prev.isVisible = navigation.prevAction != null
                next.isVisible = navigation.nextAction != null

                // Tags are written even for null actions; those views are hidden, so their tags
                // are never clicked.
                close.tag = tutorial.id to navigation.closeAction
                prev.tag = tutorial.id to navigation.prevAction
                next.tag = tutorial.id to navigation.nextAction

                closeHint.isVisible = navigation.showHints
                prevHint.isVisible = navigation.showHints
                nextHint.isVisible = navigation.showHints

                // Back press sends the same pair as the prev button, so the system back gesture
                // mirrors prev for this step.
                navigationTarget = tutorial.id to navigation.prevAction
            }
        }
    }

    /**
     * Looked up from the fragment's root rather than the dialog binding, so it returns null when
     * the layout has no view with that id.
     */
    private fun findPermanentSeparator(): View? = binding.root.findViewById(R.id.permanentSeparator)

    /**
     * Sets the hint's title, background and font, then the NorvaVik text with its icon on the
     * start side.
     */
    private fun ArrowHintBinding.bindHint(hint: Hint?) {
        root.isVisible = hint != null
        if (hint != null) {
            this.hint.setText(hint.titleId)
            this.hint.setBackgroundResource(hint.titleBackground)
            this.hint.typeface = ResourcesCompat.getFont(requireContext(), hint.customFontId)
            norvaVik.applyTextFields(hint.hint)
            norvaVik.setIconSide(hint.icon, Side.START)
            // Must follow applyTextFields, which decides norvaVik's visibility.
            arrowDown.isVisible = norvaVik.isVisible
        }
    }

    /**
     * Binds the overlay callout: NorvaVik text with its icon on the end side, the up arrow
     * matching NorvaVik's visibility, the menu flag, then the end margin and arrow anchor.
     */
    private fun NorvaVikBinding.bindOverlay(overlay: Overlay?) {
        root.isVisible = overlay != null
        if (overlay != null) {
            norvaVik.isVisible = (overlay.hint != null)
            norvaVik.applyTextFields(overlay.hint)
            norvaVik.setIconSide(overlay.icon, Side.END)
            // applyTextFields on the line above has already set norvaVik's final visibility, so
            // the arrow follows it.
            arrowUp.isVisible = norvaVik.isVisible
            menu.root.isVisible = overlay.showMenu
            // Margin and arrow direction each clone root's current constraints, so they run one
            // after the other and the second keeps the first's change.
            updateMarginFromTitle(overlay.additionalEndMargin)
            setOverlayDirection(overlay.direction)
        }
    }

    /**
     * Binds up to four buttons from the list in order. For example, with two entries button1 and
     * button2 are bound and button3 and button4 are hidden (GONE); entries past the fourth are
     * ignored.
     */
    private fun ButtonsOverlayBinding.bindButtons(stepId: Int, buttons: Buttons?, isEnabled: Boolean) {
        root.isVisible = buttons != null
        if (buttons != null) {
            val layouts = listOf(
                button1,
                button2,
                button3,
                button4,
            )
            // Views without data are set to GONE here, whereas a bound button whose data is not
            // visible becomes INVISIBLE in bindButton and still takes up space.
            layouts.forEachIndexed { index, view ->
                if (index < buttons.buttons.size) {
                    view.bindButton(stepId, buttons.buttons[index], isEnabled)
                } else {
                    view.isVisible = false
                }
            }
            // Sizing runs after binding, and its width percentages depend only on how many buttons
            // the list has.
            bindButtonSize(buttons)
            bindRaise(buttons.raise)
            bindButtonHint(buttons.hint)
        }
    }

    /**
     * Shows the button hint and moves the down arrow under the button it names.
     */
    private fun ButtonsOverlayBinding.bindButtonHint(hint: ButtonHint?) {
        norvaVik.applyTextFields(hint?.hint)
        // applyTextFields hides norvaVik for a null hint, so the arrow disappears with it; this
        // must come after that call.
        arrowDown.isVisible = norvaVik.isVisible
        if (hint != null) {
            val anchorId = hint.buttonId
            val layout = arrowDown.parent as ConstraintLayout
            ConstraintSet().apply {
                clone(layout)
                clear(R.id.arrowDown, ConstraintSet.START)
                clear(R.id.arrowDown, ConstraintSet.END)
                // Connecting both the start and end of the arrow to the anchor's start and end
                // centres the arrow horizontally over the button whose id is hint.buttonId.
                connect(R.id.arrowDown, ConstraintSet.START, anchorId, ConstraintSet.START)
                connect(R.id.arrowDown, ConstraintSet.END, anchorId, ConstraintSet.END)
            }.applyTo(layout)
        }
    }

    /**
     * Fills the shared dialog area's title and subtitle, then its buttons through either the chips
     * path or the two-button path.
     */
    private fun bindDialog(tutorial: Tutorial) {
        binding.apply {
            // The dialog takes precedence; the footer is shown only when the step has no dialog.
            val dialogData = tutorial.dialog ?: tutorial.footer
            dialogContainer.isVisible = dialogData != null
            if (dialogData != null) {
                dialog.apply {
                    title.setText(dialogData.titleId)
                    subtitle.applyTextFields(dialogData.subtitle)
                }

                // Both flags must be true for the chips layout; otherwise the classic two-button
                // layout is used.
                if (appConfig.isChipsDialogEnabled && appConfig.isChipsDialogSupported) {
                    if (dialogData.firstButton != null && dialogData.secondButton != null) {
                        // When both labels are present the chips receive them swapped, so with
                        // firstButton A and secondButton B the firstButton shows B and carries B's
                        // action, and secondButton shows A.
                        with(dialog as? ChipsLayoutBinding) {
                            this?.dialogChips(
                                tutorial,
                                dialogData.secondButton.textId,
                                dialogData.firstButton.textId,
                                dialogData.secondButton.action,
                                dialogData.firstButton.action,
                            )
                        }
                    } else {
                        // With one button or none, labels go in order, and a missing one becomes
                        // 0, which hides that chip. For example, only firstButton present shows
                        // the first chip and hides the second.
                        with(dialog as? ChipsLayoutBinding) {
                            this?.dialogChips(
                                tutorial,
                                dialogData.firstButton?.textId ?: 0,
                                dialogData.secondButton?.textId ?: 0,
                                dialogData.firstButton?.action,
                                dialogData.secondButton?.action,
                            )
                        }
                    }

                    // If the dialog binding is not a ChipsLayoutBinding, the casts yield null and
                    // every chips step is skipped.
                    with(dialog as? ChipsLayoutBinding) {
                        this?.bindChipsLayout(dialogData)
                    }
                } else {
                    // hasSecondText is true for both buttons whenever secondButton exists, so both
                    // get the separator binding in the two-button case.
                    with(dialog.firstButton as? PressableTextView) {
                        this?.dialogButton(
                            dialogData.firstButton?.textId ?: 0,
                            tutorial.id to dialogData.firstButton?.action,
                            dialogData.secondButton != null,
                        )
                    }
                    with(dialog.secondButton as? PressableTextView) {
                        this?.dialogButton(
                            dialogData.secondButton?.textId ?: 0,
                            tutorial.id to dialogData.secondButton?.action,
                            if (dialogData.secondButton != null) true else false,
                        )
                    }

                    with(dialog as? TwoButtonDialogBinding) {
                        this?.bindTwoButtonLayout(dialogData)
                    }
                }
            }
        }
    }

    /**
     * Tags the dialog button with its action, links it to the separator only when there are two
     * buttons, and sets or hides its label.
     */
    private fun PressableTextView.dialogButton(
        labelRes: Int,
        actionTag: Pair<Int, ButtonAction?>,
        hasSecondText: Boolean,
    ) {
        tag = actionTag

        with(binding.dialog as? TwoButtonDialogBinding) {
            val separator = this?.separator
            // Only a TwoButtonDialogBinding has a separator. Without one, or with a single button,
            // pressListener is cleared, so a listener from an earlier two-button step does not
            // carry over.
            if (hasSecondText && separator != null) {
                bindSeparator(this@dialogButton, separator)
            } else {
                pressListener = null
            }
        }

        // A label id of 0 hides the button, for example a missing secondButton.
        setTextOrHide(labelRes)
    }

    /**
     * Tags each chip with the step id and its action, showing it only when its label id is
     * non-zero.
     */
    private fun ChipsLayoutBinding.dialogChips(
        tutorial: Tutorial,
        text: Int,
        text2: Int,
        action: ButtonAction?,
        action2: ButtonAction?,
    ) {

        (firstButton as? TextView)?.apply {
            tag = tutorial.id to action
            isVisible = text != 0
            if (text != 0) {
                setText(text)
            }
        }
        (secondButton as? TextView)?.apply {
            tag = tutorial.id to action2
            isVisible = text2 != 0
            if (text2 != 0) {
                setText(text2)
            }
        }
    }

    /**
     * Chooses the chips arrangement: no buttons, first button only, or both. A lone secondButton
     * still counts as the two-button case.
     */
    private fun ChipsLayoutBinding.bindChipsLayout(dialogData: Dialog) {
        if (dialogData.secondButton == null && dialogData.firstButton == null) {
            showChipsNoButtons()
        } else if (dialogData.secondButton == null) {
            showChipsSingleButton()
        } else {
            showChipsTwoButtons(dialogData)
        }
    }

    /**
     * The same three-way choice as bindChipsLayout, applied to the two-button dialog layout.
     */
    private fun TwoButtonDialogBinding.bindTwoButtonLayout(dialogData: Dialog) {
        if (dialogData.secondButton == null && dialogData.firstButton == null) {
            showDialogNoButtons()
        } else if (dialogData.secondButton == null) {
            showDialogSingleButton()
        } else {
            showDialogTwoButtons()
        }
    }

    /**
     * Shows both chips and the chip row, and keeps view's space while hiding it.
     */
    private fun ChipsLayoutBinding.showChipsTwoButtons(dialogData: Dialog) {
        firstButton.isVisible = true
        secondButton.isVisible = true
        view.isInvisible = true
        chipContainer.isVisible = true
        // Marks the first numberOfTutorial chips as selected; for example, 3 selects children 0, 1
        // and 2. Chips beyond the count are not touched, and null selects none.
        val selectedCount = dialogData.numberOfTutorial
        if (selectedCount != null) {
            for (index in 0 until selectedCount) {
                chipContainer.getChildAt(index).isSelected = true
            }
        }
    }

    private fun ChipsLayoutBinding.showChipsNoButtons() {
        firstButton.isVisible = false
        secondButton.isVisible = false
        view.isVisible = true
    }

    private fun ChipsLayoutBinding.showChipsSingleButton() {
        firstButton.isVisible = true
        secondButton.isVisible = false
        view.isVisible = true
    }

    /**
     * Splits the bottom row into two buttons on either side of the separator, with bottom-left and
     * bottom-right rounded backgrounds.
     */
    private fun TwoButtonDialogBinding.showDialogTwoButtons() {
        firstButton.isVisible = true
        secondButton.isVisible = true
        // INVISIBLE rather than GONE, because both buttons' inner edges are constrained to the
        // separator and need its position.
        separator.isInvisible = true
        findPermanentSeparator()?.isVisible = true
        firstButton.background = requireContext().getDrawableOrNull(R.drawable.selector_bottom_left_radial_9)
        secondButton.background = requireContext().getDrawableOrNull(R.drawable.selector_bottom_right_radial_9)
        // clear(id) drops every constraint on both buttons before rebuilding them, so constraints
        // from an earlier single-button layout cannot remain.
        ConstraintSet().apply {
            clone(root)
            clear(R.id.firstButton)
            clear(R.id.secondButton)
            connect(R.id.firstButton, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(R.id.firstButton, ConstraintSet.TOP, R.id.subtitle, ConstraintSet.BOTTOM)
            connect(R.id.firstButton, ConstraintSet.END, R.id.separator, ConstraintSet.START)
            connect(R.id.firstButton, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constrainWidth(R.id.firstButton, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(R.id.firstButton, ConstraintSet.WRAP_CONTENT)
            connect(R.id.secondButton, ConstraintSet.START, R.id.separator, ConstraintSet.END)
            connect(R.id.secondButton, ConstraintSet.TOP, R.id.firstButton, ConstraintSet.TOP)
            connect(R.id.secondButton, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // The second button takes the first's top and bottom, so with MATCH_CONSTRAINT height
            // it matches the first button's wrapped height.
            connect(R.id.secondButton, ConstraintSet.BOTTOM, R.id.firstButton, ConstraintSet.BOTTOM)
            constrainWidth(R.id.secondButton, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(R.id.secondButton, ConstraintSet.MATCH_CONSTRAINT)
        }.applyTo(root)
    }

    /**
     * Hides both buttons and shows both separators for a dialog that only presents text.
     */
    private fun TwoButtonDialogBinding.showDialogNoButtons() {
        firstButton.isVisible = false
        secondButton.isVisible = false
        separator.isVisible = true
        findPermanentSeparator()?.isVisible = true
    }

    /**
     * One button spans the full width with a background rounded on both bottom corners, and both
     * separators are hidden.
     */
    private fun TwoButtonDialogBinding.showDialogSingleButton() {
        firstButton.isVisible = true
        secondButton.isVisible = false
        separator.isVisible = false
        findPermanentSeparator()?.isVisible = false
        firstButton.background = requireContext().getDrawableOrNull(R.drawable.selector_bottom_radial_9)
        ConstraintSet().apply {
            clone(root)
            clear(R.id.firstButton)
            connect(R.id.firstButton, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(R.id.firstButton, ConstraintSet.TOP, R.id.subtitle, ConstraintSet.BOTTOM)
            connect(R.id.firstButton, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(R.id.firstButton, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constrainWidth(R.id.firstButton, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(R.id.firstButton, ConstraintSet.WRAP_CONTENT)
        }.applyTo(root)
    }

    /**
     * Binds one row button: its visibility (INVISIBLE when not visible), its (stepId, action) tag,
     * its enabled state, background drawable and label.
     */
    private fun TextView.bindButton(
        stepId: Int,
        data: BaseButton,
        isEnabled: Boolean,
    ) {
        isInvisible = data.visible.not()
        tag = stepId to data.action
        this.isEnabled = isEnabled
        setBackgroundResource(data.iconId)
        setText(data.titleId)
    }

    /**
     * Sets each button's width as a fraction of the parent. Four buttons at 0.2295 fill 0.918 of
     * the width; three at 0.3015 fill 0.9045.
     */
    private fun ButtonsOverlayBinding.bindButtonSize(buttons: Buttons) {
        val constraint = ConstraintSet().apply {
            clone(root)
            // Four is the largest row; any count below it, including one or two, uses the
            // three-button widths, and button4's width is left unchanged.
            if (buttons.buttons.size >= 4) {
                constrainPercentWidth(R.id.button1, 0.2295f)
                constrainPercentWidth(R.id.button2, 0.2295f)
                constrainPercentWidth(R.id.button3, 0.2295f)
                constrainPercentWidth(R.id.button4, 0.2295f)
            } else {
                constrainPercentWidth(R.id.button1, 0.3015f)
                constrainPercentWidth(R.id.button2, 0.3015f)
                constrainPercentWidth(R.id.button3, 0.3015f)
            }
        }
        constraint.applyTo(button1.parent as ConstraintLayout)
    }

    /**
     * Shows the raise value badge only when a Raise is present.
     */
    private fun ButtonsOverlayBinding.bindRaise(data: Raise?) {
        raiseValue.isVisible = data != null
        // A resource id of 0 removes the background, and a null value gives empty text, so a
        // missing Raise clears both.
        raiseValue.setBackgroundResource(data?.backgroundId ?: 0)
        title.text = data?.value?.toString()
    }

    /**
     * Sets the win text and paints it with a vertical gradient in place of a flat colour.
     */
    private fun TextView.applyGradient(@StringRes text: Int) {
        setText(text)
        // The gradient runs from y = 0 to y = textSize in pixels, with its two colours spread
        // evenly because the positions are null. CLAMP holds the end colour below that height, so
        // with a 48 px text size everything past 48 px uses tutorial_win_end.
        val textShader: Shader = LinearGradient(
            0f,
            0f,
            0f,
            textSize,
            intArrayOf(
                context.getColorCompat(R.color.tutorial_win_start),
                context.getColorCompat(R.color.tutorial_win_end),
            ),
            null,
            Shader.TileMode.CLAMP,
        )
        paint.shader = textShader
    }

    /**
     * Re-anchors the up arrow under the overlay or the menu. Any other mode leaves arrowUp with
     * the horizontal constraints it already has.
     */
    private fun NorvaVikBinding.setOverlayDirection(direction: HighlightMode) {
        val constraintSet = ConstraintSet().apply {
            clone(root)
            when (direction) {
                HighlightMode.ON_STATUS -> {
                    clearUpArrow(R.id.overlay)
                }
                HighlightMode.ON_MENU -> {
                    clearUpArrow(R.id.menu)
                }
                else -> {}
            }
        }
        constraintSet.applyTo(root)
    }

    /**
     * Clears both of the arrow's horizontal sides before connecting them, so it ends up centred on
     * viewId rather than keeping an old edge.
     */
    private fun ConstraintSet.clearUpArrow(viewId: Int) {
        clear(R.id.arrowUp, ConstraintSet.START)
        clear(R.id.arrowUp, ConstraintSet.END)
        connect(R.id.arrowUp, ConstraintSet.START, viewId, ConstraintSet.START)
        connect(R.id.arrowUp, ConstraintSet.END, viewId, ConstraintSet.END)
    }

    /**
     * Pins the overlay's end to the parent's end with a margin that is wider when the flag allows
     * it.
     */
    private fun NorvaVikBinding.updateMarginFromTitle(hasTitleWidth: Boolean) {
        // The extra 24 dp is added only when the AppConfig flag and hasTitleWidth are both true.
        // For example, a 32 px dimension with dpToPx(24) giving 72 px yields a 104 px margin.
        val additionalMargin = if (appConfig.isOverlayMarginExtended && hasTitleWidth) {
            requireContext().dimenPx(R.dimen.tutorial_overlay_margin) +
                root.dpToPx(24)
        } else {
            requireContext().dimenPx(R.dimen.tutorial_overlay_margin)
        }

        ConstraintSet().apply {
            clone(root)
            clear(R.id.overlay, ConstraintSet.END)
            connect(R.id.overlay, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, additionalMargin)
        }.applyTo(root)
    }

    companion object {

        /**
         * START and END refer to layout direction, because icons are set as relative compound
         * drawables.
         */
        private enum class Side { START, END }

        /**
         * Shows [text] on this view with its font, size and per-substring fonts,
         * or clears and hides the view when there is no text.
         */
        private fun TextView.applyTextFields(text: Text?) {
            // Blanking the text as well as hiding the view keeps stale text from a previous step
            // from showing if something else makes the view visible.
            if (text == null || text.fullTextId == 0) {
                this.text = ""
                this.isVisible = false
                return
            }
            // Font and size change only when they are set. A text without them keeps the typeface
            // and size left by the previous step on this reused view.
            if (text.fullFontId != 0) {
                typeface = context.getTypefaceCompat(text.fullFontId)
            }
            if (text.fontSizeSp != 0f) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, text.fontSizeSp)
            }
            // Without custom substrings the whole string comes from the resource. Otherwise the
            // full string, the resolved substring strings and customFontId are passed to
            // setFontForSubstrings.
            if (text.customTextIds.isEmpty()) {
                setText(text.fullTextId)
            } else {
                setFontForSubstrings(
                    context.getString(text.fullTextId),
                    text.customTextIds.map { context.getString(it.toInt()) },
                    text.customFontId,
                )
            }
            isVisible = true
        }

        /**
         * Id 0 clears and hides the view, and any other id shows the string.
         */
        private fun TextView.setTextOrHide(@StringRes stringId: Int) {
            if (stringId == 0) {
                this.text = ""
                isVisible = false
            } else {
                setText(stringId)
                isVisible = true
            }
        }

        /**
         * Puts the icon on the given side and widens that side's padding; with drawable 0 the
         * padding is symmetric and both compound drawables are cleared.
         */
        private fun TextView.setIconSide(@DrawableRes drawable: Int, side: Side) {
            val horizontalPadding = context.resources.getDimension(R.dimen.tutorial_padding_horizontal).toInt()
            val verticalPadding = context.resources.getDimension(R.dimen.tutorial_padding_vertical).toInt()

            val icon = if (drawable != 0) {
                // 18 dp converted by display density and truncated; for example, density 2.75
                // gives 49 px on the icon side, while the other side keeps
                // tutorial_padding_horizontal.
                val concretePadding = (context.resources.displayMetrics.density * 18).toInt()
                setPadding(
                    if (side == Side.START) concretePadding else horizontalPadding,
                    verticalPadding,
                    if (side == Side.END) concretePadding else horizontalPadding,
                    verticalPadding,
                )
                context.getDrawableOrNull(drawable)
            } else {
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                null
            }
            // Intrinsic bounds size the icon from its own dimensions, and the null slot clears any
            // icon left on the opposite side by an earlier call.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (side == Side.START) icon else null,
                null,
                if (side == Side.END) icon else null,
                null,
            )
        }

        // Buttons carry their step id and action as a Pair in the view tag.
        @Suppress("UNCHECKED_CAST")
        private fun findActionTag(view: View): Pair<Int, ButtonAction>? =
            view.tag as? Pair<Int, ButtonAction>
    }
}

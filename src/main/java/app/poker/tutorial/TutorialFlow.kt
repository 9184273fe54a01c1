/*
 * Defines a fixed, ordered walkthrough of a poker table as a list of eight step descriptions, each
 * naming the table image, the text labels placed around the seats, optional hints and action
 * buttons, navigation actions, and an optional footer. The named arguments used here match the
 * private helpers at the end of the file, and each helper passes its arguments on in the same
 * order to a constructor in app.poker.action. `TutorialStep` builds a `Tutorial`, and `StepFooter`
 * builds a `Dialog`. Apart from these two, each helper builds the type of the same name.
 */
package app.poker.tutorial

import app.poker.action.ButtonAction
import app.poker.action.ButtonHint
import app.poker.action.ButtonLabel
import app.poker.action.Buttons
import app.poker.action.CallButton
import app.poker.action.CheckAction
import app.poker.action.FoldButton
import app.poker.action.Front
import app.poker.action.Hint
import app.poker.action.HighlightMode
import app.poker.action.MessagesModel
import app.poker.action.Navigation
import app.poker.action.Overlay
import app.poker.action.OverlayItem
import app.poker.action.RaiseButton
import app.poker.action.StepFooter
import app.poker.action.Text
import app.poker.action.TutorialStep
import io.talvaria.app.R

/**
 * As a Kotlin object, it is a single shared instance, and `steps` is built once when the object is
 * first accessed. The list is read-only, so callers cannot add, remove or reorder steps through
 * it.
 */
object TutorialFlow {
/**
 * The three leading integers are 0 in every step, including the nested one, so list position is
 * the only thing that tells the steps apart. Step 0 offers Close and Next but no Prev. Steps 1–2
 * and 5–6 add Prev. Steps 3 and 4 leave out Close and Next respectively. Step 4 leaves `right`
 * null, so moving on depends on its buttons: Check carries `Next`, while Call and Raise carry
 * `Wrong`. Its `onFailAction` is a complete nested step with no navigation, plus a `tapHint` that
 * points at `R.id.button1`. Step 7 has no navigation at all and relies on its footer's `Finish`
 * and `NextTutorial` labels.
 */
val steps: List<TutorialStep> = listOf(
    // 0:
    TutorialStep(
        0, 0, 0,
        front = null,
        messages = MessagesModel(
            0, 0,
            banner = Text(
                string = R.string.study_the_table,
                font = R.font.montserrat_semi_bold,
                highlightTerms = emptyList(),
                highlightFont = 0,
                fontSizeSp = 14f
            ),
        ),
        overlayItem = OverlayItem(
            imageRes = R.drawable.bg_tutorial_18,
            overlay = Overlay(
                null, false, 0,
                highlightMode = HighlightMode.NONE
            ),
            hint = null,
            buttons = null,
        ),
        navigation = Navigation(
            left = ButtonAction.Close,
            leftRight = null,
            right = ButtonAction.Next,
            false
        ),
        footer = null,
        onFailAction = null
    ),

    // 1:
    TutorialStep(
        0, 0, 0,
        front = null,
        messages = MessagesModel(
            0, 0,
            banner = Text(
                string = R.string.study_the_table,
                font = R.font.montserrat_semi_bold,
                highlightTerms = emptyList(),
                highlightFont = 0,
                fontSizeSp = 14f
            ),
            center1 = Text(R.string.sb, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            center2 = Text(R.string.bb, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlayItem = OverlayItem(
            imageRes = R.drawable.bg_tutorial_19,
            overlay = Overlay(
                null, false, 0,
                highlightMode = HighlightMode.NONE
            ),
            hint = null,
            buttons = null,
        ),
        navigation = Navigation(
            left = ButtonAction.Close,
            leftRight = ButtonAction.Prev,
            right = ButtonAction.Next,
            false
        ),
        footer = null,
        onFailAction = null
    ),

    // 2:
    TutorialStep(
        0, 0, 0,
        front = null,
        messages = MessagesModel(
            0, 0,
            banner = Text(
                string = R.string.study_the_table,
                font = R.font.montserrat_semi_bold,
                highlightTerms = emptyList(),
                highlightFont = 0,
                fontSizeSp = 14f
            ),
            left3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            center3 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            right3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlayItem = OverlayItem(
            imageRes = R.drawable.bg_tutorial_20,
            overlay = Overlay(
                null, false, 0,
                highlightMode = HighlightMode.NONE
            ),
            hint = null,
            buttons = null,
        ),
        navigation = Navigation(
            left = ButtonAction.Close,
            leftRight = ButtonAction.Prev,
            right = ButtonAction.Next,
            false
        ),
        footer = null,
        onFailAction = null
    ),

    // 3:
    TutorialStep(
        0, 0, 0,
        front = Front(
            null,
            hint = Hint(
                actionRes = R.string.fold,
                backgroundRes = R.color.hint_tutorial_background_red,
                text = Text(
                    string = R.string.hint_weak_hand_fold,
                    font = R.font.montserrat_regular,
                    highlightTerms = listOf(R.string.fold),
                    highlightFont = R.font.montserrat_bold,
                    fontSizeSp = 13f,
                ),
                pointerAngle = 0,
                imageAlignFont = R.font.proxima_nova_bold
            ),
            buttons = null
        ),
        messages = MessagesModel(
            0, 0,
            left3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            center3 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            right3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlayItem = OverlayItem(
            imageRes = R.drawable.bg_tutorial_20,
            overlay = Overlay(
                null, false, 0,
                highlightMode = HighlightMode.NONE
            ),
            hint = null,
            buttons = Buttons(
                variant1 = listOf(
                    CheckAction(
                        enabled = true,
                        action = null
                    ),
                    CallButton(
                        enabled = true,
                        action = null,
                        priceRes = R.string.call_30
                    ),
                    RaiseButton(
                        enabled = true,
                        action = null
                    )
                ),
                null,
                null
            )
        ),
        navigation = Navigation(
            left = null,
            leftRight = ButtonAction.Prev,
            right = ButtonAction.Next,
            false
        ),
        footer = null,
        onFailAction = null
    ),

    // 4:
    TutorialStep(
        0, 0, 0,
        front = null,
        messages = MessagesModel(
            0, 0,
            left3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            center3 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            right3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlayItem = OverlayItem(
            imageRes = R.drawable.bg_tutorial_20,
            overlay = Overlay(
                null, false, 0,
                highlightMode = HighlightMode.NONE
            ),
            hint = Hint(
                actionRes = R.string.fold,
                backgroundRes = R.color.hint_tutorial_background_red,
                text = null,
                pointerAngle = 0,
                imageAlignFont = R.font.proxima_nova_bold
            ),
            buttons = Buttons(
                variant1 = listOf(
                    CheckAction(
                        enabled = true,
                        action = ButtonAction.Next
                    ),
                    CallButton(
                        enabled = true,
                        action = ButtonAction.Wrong,
                        priceRes = R.string.call_30
                    ),
                    RaiseButton(
                        enabled = true,
                        action = ButtonAction.Wrong
                    )
                ),
                null,
                null
            )
        ),
        navigation = Navigation(
            left = ButtonAction.Close,
            leftRight = ButtonAction.Prev,
            right = null,
            false
        ),
        footer = null,
        onFailAction = TutorialStep(
            0, 0, 0,
            front = Front(
                null,
                null,
                buttons = Buttons(
                    variant1 = listOf(
                        CheckAction(
                            enabled = true,
                            action = ButtonAction.Next
                        ),
                        FoldButton(
                            enabled = false,
                            action = null
                        ),
                        RaiseButton(
                            enabled = false,
                            action = null
                        ),
                    ),
                    null,
                    tapHint = ButtonHint(
                        text = Text(
                            string = R.string.tap_fold,
                            font = R.font.montserrat_regular,
                            highlightTerms = listOf(R.string.fold),
                            highlightFont = R.font.montserrat_bold,
                            fontSizeSp = 14f,
                        ),
                        buttonResId = R.id.button1,
                    )
                )
            ),
            messages = MessagesModel(
                0, 0,
                left3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
                center3 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
                right3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
            ),
            overlayItem = OverlayItem(
                imageRes = R.drawable.bg_tutorial_20,
                overlay = Overlay(
                    null, false, 0,
                    highlightMode = HighlightMode.NONE
                ),
                hint = Hint(
                    actionRes = R.string.fold,
                    backgroundRes = R.color.hint_tutorial_background_red,
                    text = null,
                    pointerAngle = 0,
                    imageAlignFont = R.font.proxima_nova_bold
                ),
                buttons = Buttons(
                    variant1 = listOf(
                        CheckAction(
                            enabled = true,
                            action = null
                        ),
                        CallButton(
                            enabled = true,
                            action = null,
                            priceRes = R.string.call_30
                        ),
                        RaiseButton(
                            enabled = true,
                            action = null
                        )
                    ),
                    null,
                    null
                )
            ),
            navigation = Navigation(null, null, null, false),
            footer = null,
            onFailAction = null
        )
    ),

    // 5:
    TutorialStep(
        0, 0, 0,
        front = null,
        messages = MessagesModel(
            0, 0,
            banner = Text(
                string = R.string.study_the_table,
                font = R.font.montserrat_semi_bold,
                highlightTerms = emptyList(),
                highlightFont = 0,
                fontSizeSp = 14f
            ),
            center1 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            center2 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            left3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            center3 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            right3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlayItem = OverlayItem(
            imageRes = R.drawable.bg_tutorial_21,
            overlay = Overlay(
                null, false, 0,
                highlightMode = HighlightMode.NONE
            ),
            hint = null,
            buttons = null,
        ),
        navigation = Navigation(
            left = ButtonAction.Close,
            leftRight = ButtonAction.Prev,
            right = ButtonAction.Next,
            false
        ),
        footer = null,
        onFailAction = null
    ),

    // 6:
    TutorialStep(
        0, 0, 0,
        front = null,
        messages = MessagesModel(
            R.string.win, 0,
            banner = Text(
                string = R.string.study_the_table,
                font = R.font.montserrat_semi_bold,
                highlightTerms = emptyList(),
                highlightFont = 0,
                fontSizeSp = 14f
            ),
            center1 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            center2 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            left3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            center3 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            right3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlayItem = OverlayItem(
            imageRes = R.drawable.bg_tutorial_22,
            overlay = Overlay(
                null, false, 0,
                highlightMode = HighlightMode.NONE
            ),
            hint = null,
            buttons = null,
        ),
        navigation = Navigation(
            left = ButtonAction.Close,
            leftRight = ButtonAction.Prev,
            right = ButtonAction.Next,
            false
        ),
        footer = null,
        onFailAction = null
    ),

    // 7: Final
    TutorialStep(
        0, 0, 0,
        front = Front(null, null, null),
        messages = MessagesModel(
            R.string.win, 0,
            banner = Text(
                string = R.string.study_the_table,
                font = R.font.montserrat_semi_bold,
                highlightTerms = emptyList(),
                highlightFont = 0,
                fontSizeSp = 14f
            ),
            center1 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            center2 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            left3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            center3 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            right3 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlayItem = OverlayItem(
            imageRes = R.drawable.bg_tutorial_22,
            overlay = Overlay(
                null, false, 0,
                highlightMode = HighlightMode.NONE
            ),
            hint = null,
            buttons = null,
        ),
        navigation = Navigation(null, null, null, false),
        footer = StepFooter(
            buttonText = R.string.done,
            bottomText = Text(
                string = R.string.learn_more_about_talvaria,
                font = R.font.montserrat_regular,
                highlightTerms = emptyList(),
                highlightFont = R.font.montserrat_bold,
                fontSizeSp = 14f,
            ),
            buttonLeft = ButtonLabel(
                text = R.string.not_now,
                action = ButtonAction.Finish
            ),
            buttonRight = ButtonLabel(
                text = R.string.tutorial_next,
                action = ButtonAction.NextTutorial
            ),
            pad = 2
        ),
        onFailAction = null
    ),
)
}

// Joins this file's argument names to Tutorial.
private fun TutorialStep(id: Int, joinIndex: Int, seatIndex: Int, messages: MessagesModel?, overlayItem: OverlayItem?, front: Front?,
                         navigation: Navigation?, footer: StepFooter?, onFailAction: TutorialStep?) =
    app.poker.action.Tutorial(id, joinIndex, seatIndex, messages, overlayItem, front, navigation, footer, onFailAction)

// Joins this file's argument names to Text.
private fun Text(string: Int, font: Int, highlightTerms: List<Int>, highlightFont: Int, fontSizeSp: Float) =
    app.poker.action.Text(string, font, highlightTerms, highlightFont, fontSizeSp)

// Joins this file's argument names to MessagesModel.
private fun MessagesModel(topWinTextId: Int, winTextId: Int, banner: Text? = null, center1: Text? = null, center2: Text? = null,
                          left3: Text? = null, center3: Text? = null, right3: Text? = null) =
    app.poker.action.MessagesModel(topWinTextId, winTextId, banner, center1, center2, left3, center3, right3)

// Joins this file's argument names to Navigation.
private fun Navigation(left: ButtonAction?, leftRight: ButtonAction?, right: ButtonAction?, showHints: Boolean) =
    app.poker.action.Navigation(left, leftRight, right, showHints)

// Joins this file's argument names to Overlay.
private fun Overlay(hint: Text?, showMenu: Boolean, icon: Int, highlightMode: HighlightMode) =
    app.poker.action.Overlay(hint, showMenu, icon, highlightMode)

// Joins this file's argument names to OverlayItem.
private fun OverlayItem(imageRes: Int, overlay: Overlay?, hint: Hint?, buttons: Buttons?) =
    app.poker.action.OverlayItem(imageRes, overlay, hint, buttons)

// Joins this file's argument names to Hint.
private fun Hint(actionRes: Int, backgroundRes: Int, text: Text?, pointerAngle: Int, imageAlignFont: Int) =
    app.poker.action.Hint(actionRes, backgroundRes, text, pointerAngle, imageAlignFont)

// Joins this file's argument names to Buttons.
private fun Buttons(variant1: List<app.poker.action.BaseButton>, raise: app.poker.action.Raise?, tapHint: ButtonHint?) =
    app.poker.action.Buttons(variant1, raise, tapHint)

// Joins this file's argument names to ButtonHint.
private fun ButtonHint(text: Text?, buttonResId: Int) = app.poker.action.ButtonHint(text, buttonResId)

// Joins this file's argument names to ButtonLabel.
private fun ButtonLabel(text: Int, action: ButtonAction?) = app.poker.action.ButtonLabel(text, action)

// Joins this file's argument names to CallButton.
private fun CallButton(enabled: Boolean, action: ButtonAction?, priceRes: Int) = app.poker.action.CallButton(enabled, action, priceRes)

// Joins this file's argument names to CheckAction.
private fun CheckAction(enabled: Boolean, action: ButtonAction?) = app.poker.action.CheckAction(enabled, action)

// Joins this file's argument names to FoldButton.
private fun FoldButton(enabled: Boolean, action: ButtonAction?) = app.poker.action.FoldButton(enabled, action)

// Joins this file's argument names to RaiseButton.
private fun RaiseButton(enabled: Boolean, action: ButtonAction?) = app.poker.action.RaiseButton(enabled, action)

// Joins this file's argument names to Dialog.
private fun StepFooter(buttonText: Int, bottomText: Text?, buttonLeft: ButtonLabel?, buttonRight: ButtonLabel?, pad: Int?) =
    app.poker.action.Dialog(buttonText, bottomText, buttonLeft, buttonRight, pad)

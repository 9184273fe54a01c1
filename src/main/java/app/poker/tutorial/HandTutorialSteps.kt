/*
 * Defines, as constant data, the ordered screens of a guided poker hand in which the player
 * raises, raises again against a re-raise and then wins the pot. Each entry in the list is built
 * by a private function at the bottom of the file. Each of these functions passes its named
 * arguments, in order, to a constructor in app.poker.action, and the step and completion builders
 * create Tutorial and Dialog objects. The list holds only images, strings, fonts, view ids and
 * ButtonAction values, so all ordering and branching comes from list position, nested follow-up
 * steps and which actions are left null.
 */
package app.poker.tutorial

import io.talvaria.app.R
import app.poker.action.Buttons
import app.poker.action.ButtonAction
import app.poker.action.ButtonHint
import app.poker.action.ButtonLabel
import app.poker.action.CallButton
import app.poker.action.CheckAction
import app.poker.action.Completion
import app.poker.action.Front
import app.poker.action.Hint
import app.poker.action.HighlightMode
import app.poker.action.MessagesModel
import app.poker.action.Navigation
import app.poker.action.Overlay
import app.poker.action.OverlayItem
import app.poker.action.Raise
import app.poker.action.RaiseButton
import app.poker.action.QuadrupleButton
import app.poker.action.ThreefoldButton
import app.poker.action.DoubleButton
import app.poker.action.AllInCondition
import app.poker.action.Text
import app.poker.action.TutorialStep

/**
 * Holds no state besides the step list, which is built once when the object is first used. Every
 * step passes 0 for id, joinIndex and seatIndex, so a step's place in the list is the only thing
 * that tells it apart. Inserting or removing an entry shifts all later entries, and the index
 * labels in the comments go out of date.
 */
object HandTutorialSteps {
/**
 * The list has 18 top-level steps. Steps 3, 4, 8 and 9 set next to null and give the expected
 * button ButtonAction.Next, and the other buttons ButtonAction.Wrong. Each of these steps also has
 * a nested follow-up step as its last argument. That follow-up step sets every navigation action
 * to null and keeps exist = true only on the expected button. It points a ButtonHint at
 * R.id.button3 for Raise or R.id.button4 for the size row. The raise amounts are 30 against a call
 * of 10, then 240 against a call of 90. Step 17 disables all navigation and ends through its
 * Completion buttons, Finish or FinishWithQuestions.
 */
val steps = listOf(
    //0 study table
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            tableText = Text(R.string.study_the_table, font = R.font.montserrat_semi_bold, emptyList(), 0, 14f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_49,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = null
        ),
        front = null,
        navigation = Navigation(close = ButtonAction.Close, prev = null, next = ButtonAction.Next, false),
        completion = null,
        null
    ),
    //1
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            tableText = Text(R.string.study_the_table, font = R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            actionMessageA2 = Text(R.string.sb, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.bb, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_50,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = null
        ),
        front = null,
        navigation = Navigation(
            close = ButtonAction.Close,
            prev = ButtonAction.Prev,
            next = ButtonAction.Next,
            false
        ),
        completion = null,
        null
    ),
    //2 open raise
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            actionMessageA2 = Text(R.string.sb, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.bb, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_50,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = Buttons(
                buttons = listOf(
                    CheckAction(exist = true, action = null),
                    CallButton(exist = true, action = null, R.string.call_10),
                    RaiseButton(exist = true, action = null)
                ),
                raise = null,
                null
            )
        ),
        front = Front(
            null,
            hint = Hint(
                message = R.string.raise_30,
                messageBackgroundHandler = R.color.hint_tutorial_background_yellow,
                actions = Text(
                    message = R.string.hint_raise_strong_hand,
                    font = R.font.montserrat_regular,
                    words = listOf(R.string.raise),
                    prefixFont = R.font.montserrat_bold,
                    13f
                ),
                0,
                R.font.proxima_nova_bold
            ),
            null
        ),
        navigation = Navigation(close = null, prev = ButtonAction.Prev, next = ButtonAction.Next, false),
        completion = null,
        null
    ),
    //3 choose the Raise button
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            actionMessageA2 = Text(R.string.sb, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.bb, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_50,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = Hint(
                message = R.string.raise_30,
                messageBackgroundHandler = R.color.hint_tutorial_background_yellow,
                actions = null,
                0,
                R.font.proxima_nova_bold
            ),
            buttons = Buttons(
                buttons = listOf(
                    CheckAction(exist = true, action = ButtonAction.Wrong),
                    CallButton(exist = true, action = ButtonAction.Wrong, R.string.call_10),
                    RaiseButton(exist = true, action = ButtonAction.Next)
                ),
                raise = null,
                null
            )
        ),
        front = null,
        navigation = Navigation(close = ButtonAction.Close, prev = ButtonAction.Prev, next = null, false),
        completion = null,
        // follow-up step that asks to tap the Raise button
        TutorialStep(
            0, 0, 0,
            message = MessagesModel(
                0, 0,
                actionMessageA2 = Text(R.string.sb, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
                actionMessageA3 = Text(R.string.bb, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
            ),
            overlay = OverlayItem(
                background = R.drawable.bg_tutorial_50,
                Overlay(null, false, 0, HighlightMode.NONE),
                hint = Hint(
                    message = R.string.raise_30,
                    messageBackgroundHandler = R.color.hint_tutorial_background_yellow,
                    actions = null,
                    0,
                    R.font.proxima_nova_bold
                ),
                buttons = Buttons(
                    buttons = listOf(
                        CheckAction(exist = true, action = null),
                        CallButton(exist = true, action = null, R.string.call_10),
                        RaiseButton(exist = true, action = null)
                    ),
                    raise = null,
                    null
                )
            ),
            front = Front(
                null,
                null,
                Buttons(
                    buttons = listOf(
                        CheckAction(exist = false, action = null),
                        CallButton(exist = false, action = null, R.string.call_10),
                        RaiseButton(exist = true, action = ButtonAction.Next)
                    ),
                    raise = null,
                    ButtonHint(
                        Text(
                            message = R.string.tap_raise,
                            font = R.font.montserrat_regular,
                            words = listOf(R.string.raise),
                            prefixFont = R.font.montserrat_bold,
                            14f
                        ),
                        R.id.button3
                    )
                )
            ),
            navigation = Navigation(close = null, prev = null, next = null, false),
            completion = null,
            null
        )
    ),
    //4 choose the raise size
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            actionMessageA2 = Text(R.string.sb, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.bb, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_50,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = Hint(
                message = R.string.raise_30,
                messageBackgroundHandler = R.color.hint_tutorial_background_yellow,
                actions = null,
                0,
                R.font.proxima_nova_bold
            ),
            buttons = Buttons(
                buttons = listOf(
                    DoubleButton(exist = true, action = ButtonAction.Wrong),
                    ThreefoldButton(exist = true, action = ButtonAction.Wrong),
                    QuadrupleButton(exist = true, action = ButtonAction.Wrong),
                    AllInCondition(exist = true, action = ButtonAction.Next)
                ),
                raise = Raise(R.drawable.bg_raise_more_than_half, 30),
                null
            )
        ),
        front = null,
        navigation = Navigation(close = ButtonAction.Close, prev = ButtonAction.Prev, next = null, false),
        completion = null,
        // follow-up step that asks to confirm the raise
        TutorialStep(
            0, 0, 0,
            message = MessagesModel(
                0, 0,
                actionMessageA2 = Text(R.string.sb, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
                actionMessageA3 = Text(R.string.bb, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
            ),
            overlay = OverlayItem(
                background = R.drawable.bg_tutorial_50,
                Overlay(null, false, 0, HighlightMode.NONE),
                hint = Hint(
                    message = R.string.raise_30,
                    messageBackgroundHandler = R.color.hint_tutorial_background_yellow,
                    actions = null,
                    0,
                    R.font.proxima_nova_bold
                ),
                buttons = Buttons(
                    buttons = listOf(
                        DoubleButton(exist = true, action = null),
                        ThreefoldButton(exist = true, action = null),
                        QuadrupleButton(exist = true, action = null),
                        AllInCondition(exist = true, action = null)
                    ),
                    raise = Raise(R.drawable.bg_raise_more_than_half, 30),
                    null
                )
            ),
            front = Front(
                null,
                null,
                Buttons(
                    buttons = listOf(
                        DoubleButton(exist = false, action = null),
                        ThreefoldButton(exist = false, action = null),
                        QuadrupleButton(exist = false, action = null),
                        AllInCondition(exist = true, action = ButtonAction.Next)
                    ),
                    raise = null,
                    ButtonHint(
                        Text(
                            message = R.string.confirm_raise,
                            font = R.font.montserrat_regular,
                            words = listOf(R.string.raise),
                            prefixFont = R.font.montserrat_bold,
                            14f
                        ),
                        R.id.button4
                    )
                )
            ),
            navigation = Navigation(close = null, prev = null, next = null, false),
            completion = null,
            null
        )
    ),
    //5
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            tableText = Text(R.string.study_the_table, font = R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            actionMessages = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_51,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = null
        ),
        front = null,
        navigation = Navigation(
            close = ButtonAction.Close,
            prev = ButtonAction.Prev,
            next = ButtonAction.Next,
            false
        ),
        completion = null,
        null
    ),
    //6
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            tableText = Text(R.string.study_the_table, font = R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            actionMessages = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA1 = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)

        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_52,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = null
        ),
        front = null,
        navigation = Navigation(
            close = ButtonAction.Close,
            prev = ButtonAction.Prev,
            next = ButtonAction.Next,
            false
        ),
        completion = null,
        null
    ),
    //7 raise against the opponent's raise
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            actionMessages = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA1 = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_52,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = Buttons(
                buttons = listOf(
                    CheckAction(exist = true, action = null),
                    CallButton(exist = true, action = null, R.string.call_90),
                    RaiseButton(exist = true, action = null)
                ),
                raise = null,
                null
            )
        ),

        front = Front(
            null,
            hint = Hint(
                message = R.string.raise_240,
                messageBackgroundHandler = R.color.hint_tutorial_background_yellow,
                actions = Text(
                    message = R.string.hint_raise_opponent_raises,
                    font = R.font.montserrat_regular,
                    words = listOf(R.string.raise),
                    prefixFont = R.font.montserrat_bold,
                    13f
                ),
                0,
                R.font.proxima_nova_bold
            ),
            null
        ),
        navigation = Navigation(close = null, prev = ButtonAction.Prev, next = ButtonAction.Next, false),
        completion = null,
        null
    ),
    //8 choose the Raise button
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            actionMessages = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA1 = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_52,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = Hint(
                message = R.string.raise_240,
                messageBackgroundHandler = R.color.hint_tutorial_background_yellow,
                actions = null,
                0,
                R.font.proxima_nova_bold
            ),
            buttons = Buttons(
                buttons = listOf(
                    CheckAction(exist = true, action = ButtonAction.Wrong),
                    CallButton(exist = true, action = ButtonAction.Wrong, R.string.call_90),
                    RaiseButton(exist = true, action = ButtonAction.Next)
                ),
                raise = null,
                null
            )
        ),
        front = null,
        navigation = Navigation(close = ButtonAction.Close, prev = ButtonAction.Prev, next = null, false),
        completion = null,
        // follow-up step that asks to tap the Raise button
        TutorialStep(
            0, 0, 0,
            message = MessagesModel(
                0, 0,
                actionMessages = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
                actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
                actionMessageA1 = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
                actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
                actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
            ),
            overlay = OverlayItem(
                background = R.drawable.bg_tutorial_52,
                Overlay(null, false, 0, HighlightMode.NONE),
                hint = Hint(
                    message = R.string.raise_240,
                    messageBackgroundHandler = R.color.hint_tutorial_background_yellow,
                    actions = null,
                    0,
                    R.font.proxima_nova_bold
                ),
                buttons = Buttons(
                    buttons = listOf(
                        CheckAction(exist = true, action = null),
                        CallButton(exist = true, action = null, R.string.call_90),
                        RaiseButton(exist = true, action = null)
                    ),
                    raise = null,
                    null
                )
            ),
            front = Front(
                null,
                null,
                Buttons(
                    buttons = listOf(
                        CheckAction(exist = false, action = null),
                        CallButton(exist = false, action = null, R.string.call_90),
                        RaiseButton(exist = true, action = ButtonAction.Next)
                    ),
                    raise = null,
                    ButtonHint(
                        Text(
                            message = R.string.tap_raise,
                            font = R.font.montserrat_regular,
                            words = listOf(R.string.raise),
                            prefixFont = R.font.montserrat_bold,
                            14f
                        ),
                        R.id.button3
                    )
                )
            ),
            navigation = Navigation(close = null, prev = null, next = null, false),
            completion = null,
            null
        )
    ),
    //9 choose the raise size
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            actionMessages = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA1 = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_52,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = Hint(
                message = R.string.raise_240,
                messageBackgroundHandler = R.color.hint_tutorial_background_yellow,
                actions = null,
                0,
                R.font.proxima_nova_bold
            ),
            buttons = Buttons(
                buttons = listOf(
                    DoubleButton(exist = true, action = ButtonAction.Wrong),
                    ThreefoldButton(exist = true, action = ButtonAction.Wrong),
                    QuadrupleButton(exist = true, action = ButtonAction.Wrong),
                    AllInCondition(exist = true, action = ButtonAction.Next)
                ),
                raise = Raise(R.drawable.bg_raise_more_than_half, 240),
                null
            )
        ),
        front = null,
        navigation = Navigation(close = ButtonAction.Close, prev = ButtonAction.Prev, next = null, false),
        completion = null,
        // follow-up step that asks to confirm the raise
        TutorialStep(
            0, 0, 0,
            message = MessagesModel(
                0, 0,
                actionMessages = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
                actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
                actionMessageA1 = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
                actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
                actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
            ),
            overlay = OverlayItem(
                background = R.drawable.bg_tutorial_52,
                Overlay(null, false, 0, HighlightMode.NONE),
                hint = Hint(
                    message = R.string.raise_240,
                    messageBackgroundHandler = R.color.hint_tutorial_background_yellow,
                    actions = null,
                    0,
                    R.font.proxima_nova_bold
                ),
                buttons = Buttons(
                    buttons = listOf(
                        DoubleButton(exist = true, action = null),
                        ThreefoldButton(exist = true, action = null),
                        QuadrupleButton(exist = true, action = null),
                        AllInCondition(exist = true, action = null)
                    ),
                    raise = Raise(R.drawable.bg_raise_more_than_half, 240),
                    null
                )
            ),
            front = Front(
                null,
                null,
                Buttons(
                    buttons = listOf(
                        DoubleButton(exist = false, action = null),
                        ThreefoldButton(exist = false, action = null),
                        QuadrupleButton(exist = false, action = null),
                        AllInCondition(exist = true, action = ButtonAction.Next)
                    ),
                    raise = null,
                    ButtonHint(
                        Text(
                            message = R.string.confirm_raise,
                            font = R.font.montserrat_regular,
                            words = listOf(R.string.raise),
                            prefixFont = R.font.montserrat_bold,
                            14f
                        ),
                        R.id.button4
                    )
                )
            ),
            navigation = Navigation(close = null, prev = null, next = null, false),
            completion = null,
            null
        )
    ),
    //10
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            tableText = Text(R.string.study_the_table, font = R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            actionMessages = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA1 = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_53,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = null
        ),
        front = null,
        navigation = Navigation(
            close = ButtonAction.Close,
            prev = ButtonAction.Prev,
            next = ButtonAction.Next,
            false
        ),
        completion = null,
        null
    ),
    //11
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            tableText = Text(R.string.study_the_table, font = R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            actionMessages = Text(R.string.raise, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA1 = Text(R.string.all_in, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_54,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = null
        ),
        front = null,
        navigation = Navigation(
            close = ButtonAction.Close,
            prev = ButtonAction.Prev,
            next = ButtonAction.Next,
            false
        ),
        completion = null,
        null
    ),
    //12
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            tableText = Text(R.string.study_the_table, font = R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_55,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = null
        ),
        front = null,
        navigation = Navigation(
            close = ButtonAction.Close,
            prev = ButtonAction.Prev,
            next = ButtonAction.Next,
            false
        ),
        completion = null,
        null
    ),
    //13
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            tableText = Text(R.string.study_the_table, font = R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_56,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = null
        ),
        front = null,
        navigation = Navigation(
            close = ButtonAction.Close,
            prev = ButtonAction.Prev,
            next = ButtonAction.Next,
            false
        ),
        completion = null,
        null
    ),
    //14
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            tableText = Text(R.string.study_the_table, font = R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_57,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = null
        ),
        front = null,
        navigation = Navigation(
            close = ButtonAction.Close,
            prev = ButtonAction.Prev,
            next = ButtonAction.Next,
            false
        ),
        completion = null,
        null
    ),
    //15
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0, 0,
            tableText = Text(R.string.study_the_table, font = R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_58,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = null
        ),
        front = null,
        navigation = Navigation(
            close = ButtonAction.Close,
            prev = ButtonAction.Prev,
            next = ButtonAction.Next,
            false
        ),
        completion = null,
        null
    ),
    //16
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0,
            message = R.string.you_win,
            tableText = Text(R.string.pair, font = R.font.proxima_nova_regular, emptyList(), 0, 16f),
            actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_59,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = null
        ),
        front = null,
        navigation = Navigation(
            close = ButtonAction.Close,
            prev = ButtonAction.Prev,
            next = ButtonAction.Next,
            false
        ),
        completion = null,
        null
    ),
    //17
    TutorialStep(
        0, 0, 0,
        message = MessagesModel(
            0,
            message = R.string.you_win,
            actionMessageA0 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA2 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f),
            actionMessageA3 = Text(R.string.fold, font = R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        overlay = OverlayItem(
            background = R.drawable.bg_tutorial_59,
            Overlay(null, false, 0, HighlightMode.NONE),
            hint = null,
            buttons = null
        ),
        front = Front(null, null, null),
        navigation = Navigation(close = null, prev = null, next = null, false),
        completion = Completion(
            title = R.string.complete_tutorial_title,
            subTitle = Text(
                message = R.string.complete_tutorial_sub_title,
                font = R.font.montserrat_regular,
                words = listOf(),
                prefixFont = R.font.montserrat_bold,
                14f
            ),
            questionButtonLabel = ButtonLabel(
                label = R.string.have_questions,
                action = ButtonAction.FinishWithQuestions
            ),
            allGoodButtonLabel = ButtonLabel(
                label = R.string.all_good,
                action = ButtonAction.Finish
            ),
            currentStep = 5
        ),
        null
    )
)
}

// Joins this file's argument names to Tutorial.
private fun TutorialStep(id: Int, joinIndex: Int, seatIndex: Int, message: MessagesModel?, overlay: OverlayItem?, front: Front?,
                         navigation: Navigation?, completion: Completion?, nextStep: TutorialStep?) =
    app.poker.action.Tutorial(id, joinIndex, seatIndex, message, overlay, front, navigation, completion, nextStep)

// Joins this file's argument names to Text.
private fun Text(message: Int, font: Int, words: List<Int>, prefixFont: Int, fontSizeSp: Float) =
    app.poker.action.Text(message, font, words, prefixFont, fontSizeSp)

// Joins this file's argument names to MessagesModel.
private fun MessagesModel(topWinTextId: Int, message: Int, tableText: Text? = null, actionMessages: Text? = null, actionMessageA0: Text? = null,
                          actionMessageA1: Text? = null, actionMessageA2: Text? = null, actionMessageA3: Text? = null) =
    app.poker.action.MessagesModel(topWinTextId, message, tableText, actionMessages, actionMessageA0, actionMessageA1, actionMessageA2, actionMessageA3)

// Joins this file's argument names to Navigation.
private fun Navigation(close: ButtonAction?, prev: ButtonAction?, next: ButtonAction?, showHints: Boolean) =
    app.poker.action.Navigation(close, prev, next, showHints)

// Joins this file's argument names to Hint.
private fun Hint(message: Int, messageBackgroundHandler: Int, actions: Text?, icon: Int, customFontId: Int) =
    app.poker.action.Hint(message, messageBackgroundHandler, actions, icon, customFontId)

// Joins this file's argument names to ButtonLabel.
private fun ButtonLabel(label: Int, action: ButtonAction?) = app.poker.action.ButtonLabel(label, action)

// Joins this file's argument names to Dialog.
private fun Completion(title: Int, subTitle: Text?, questionButtonLabel: ButtonLabel?, allGoodButtonLabel: ButtonLabel?, currentStep: Int?) =
    app.poker.action.Dialog(title, subTitle, questionButtonLabel, allGoodButtonLabel, currentStep)

// Joins this file's argument names to CallButton.
private fun CallButton(exist: Boolean, action: ButtonAction?, titleId: Int) = app.poker.action.CallButton(exist, action, titleId)

// Joins this file's argument names to CheckAction.
private fun CheckAction(exist: Boolean, action: ButtonAction?) = app.poker.action.CheckAction(exist, action)

// Joins this file's argument names to DoubleButton.
private fun DoubleButton(exist: Boolean, action: ButtonAction?) = app.poker.action.DoubleButton(exist, action)

// Joins this file's argument names to ThreefoldButton.
private fun ThreefoldButton(exist: Boolean, action: ButtonAction?) = app.poker.action.ThreefoldButton(exist, action)

// Joins this file's argument names to QuadrupleButton.
private fun QuadrupleButton(exist: Boolean, action: ButtonAction?) = app.poker.action.QuadrupleButton(exist, action)

// Joins this file's argument names to RaiseButton.
private fun RaiseButton(exist: Boolean, action: ButtonAction?) = app.poker.action.RaiseButton(exist, action)

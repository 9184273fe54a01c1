package app.poker.tutorial

import app.poker.action.AllInCondition
import app.poker.action.BaseButton
import app.poker.action.BetButton
import app.poker.action.ButtonAction
import app.poker.action.ButtonHint
import app.poker.action.ButtonLabel
import app.poker.action.Buttons
import app.poker.action.CheckAction
import app.poker.action.Completion
import app.poker.action.DoubleButton
import app.poker.action.FoldButton
import app.poker.action.Front
import app.poker.action.HighlightMode
import app.poker.action.Hint
import app.poker.action.MessagesModel
import app.poker.action.Navigation
import app.poker.action.Overlay as OverlayItem
import app.poker.action.OverlayItem as Overlay
import app.poker.action.QuadrupleButton
import app.poker.action.Raise
import app.poker.action.RaiseButton
import app.poker.action.Text
import app.poker.action.ThreefoldButton
import app.poker.action.TutorialStep
import io.talvaria.app.R

// Steps of the second tutorial; the last argument of a step is the step shown after its expected action.
object TutorialSteps2 {
val steps: List<TutorialStep> = listOf(
    TutorialStep(
        0, 0, 0,
        MessagesModel(0, 0, Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f)),
        Overlay(R.drawable.bg_tutorial_23, OverlayItem(null, false, 0, HighlightMode.NONE), null, null),
        null,
        Navigation(ButtonAction.Close, null, ButtonAction.Next, false),
        null,
        null
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, 0,
            Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            seat2Label = Text(R.string.sb, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat3Label = Text(R.string.bb, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(R.drawable.bg_tutorial_24, OverlayItem(null, false, 0, HighlightMode.NONE), null, null),
        null,
        Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
        null,
        null
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, 0,
            Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(R.drawable.bg_tutorial_25, OverlayItem(null, false, 0, HighlightMode.NONE), null, null),
        null,
        Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
        null,
        null
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, 0,
            seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(
            R.drawable.bg_tutorial_25,
            OverlayItem(null, false, 0, HighlightMode.NONE),
            null,
            Buttons(
                listOf<BaseButton>(
                    CheckAction(true, null),
                    FoldButton(true, null),
                    RaiseButton(true, null)
                ),
                null,
                null
            )
        ),
        Front(
            null,
            Hint(
                R.string.raise_20,
                R.color.hint_tutorial_background_yellow,
                Text(
                    R.string.hint_raise_nice_potential,
                    R.font.montserrat_regular,
                    listOf(R.string.raise),
                    R.font.montserrat_bold,
                    13f
                ),
                0,
                R.font.proxima_nova_bold
            ),
            null
        ),
        Navigation(null, ButtonAction.Prev, ButtonAction.Next, false),
        null,
        null
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, 0,
            seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(
            R.drawable.bg_tutorial_25,
            OverlayItem(null, false, 0, HighlightMode.NONE),
            Hint(R.string.raise_20, R.color.hint_tutorial_background_yellow, null, 0, R.font.proxima_nova_bold),
            Buttons(
                listOf<BaseButton>(
                    CheckAction(true, ButtonAction.Wrong),
                    FoldButton(true, ButtonAction.Wrong),
                    RaiseButton(true, ButtonAction.Next)
                ),
                null,
                null
            )
        ),
        null,
        Navigation(ButtonAction.Close, ButtonAction.Prev, null, false),
        null,
        TutorialStep(
            0, 0, 0,
            MessagesModel(
                0, 0,
                seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
                seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
            ),
            Overlay(
                R.drawable.bg_tutorial_25,
                OverlayItem(null, false, 0, HighlightMode.NONE),
                Hint(R.string.raise_20, R.color.hint_tutorial_background_yellow, null, 0, R.font.proxima_nova_bold),
                Buttons(
                    listOf<BaseButton>(
                        CheckAction(true, null),
                        FoldButton(true, null),
                        RaiseButton(true, null)
                    ),
                    null,
                    null
                )
            ),
            Front(
                null,
                null,
                Buttons(
                    listOf<BaseButton>(
                        CheckAction(false, null),
                        FoldButton(false, null),
                        RaiseButton(true, ButtonAction.Next)
                    ),
                    null,
                    ButtonHint(
                        Text(
                            R.string.tap_raise,
                            R.font.montserrat_regular,
                            listOf(R.string.raise),
                            R.font.montserrat_bold,
                            14f
                        ),
                        R.id.button3
                    )
                )
            ),
            Navigation(null, null, null, false),
            null,
            null
        )
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, 0,
            seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(
            R.drawable.bg_tutorial_25,
            OverlayItem(null, false, 0, HighlightMode.NONE),
            Hint(R.string.raise_20, R.color.hint_tutorial_background_yellow, null, 0, R.font.proxima_nova_bold),
            Buttons(
                listOf<BaseButton>(
                    DoubleButton(true, ButtonAction.Wrong),
                    ThreefoldButton(true, ButtonAction.Wrong),
                    QuadrupleButton(true, ButtonAction.Wrong),
                    AllInCondition(true, ButtonAction.Next)
                ),
                Raise(R.drawable.bg_raise_half, 20),
                null
            )
        ),
        null,
        Navigation(ButtonAction.Close, ButtonAction.Prev, null, false),
        null,
        TutorialStep(
            0, 0, 0,
            MessagesModel(
                0, 0,
                seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
                seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
            ),
            Overlay(
                R.drawable.bg_tutorial_25,
                OverlayItem(null, false, 0, HighlightMode.NONE),
                Hint(R.string.raise_20, R.color.hint_tutorial_background_yellow, null, 0, R.font.proxima_nova_bold),
                Buttons(
                    listOf<BaseButton>(
                        DoubleButton(true, null),
                        ThreefoldButton(true, null),
                        QuadrupleButton(true, null),
                        AllInCondition(true, ButtonAction.Next)
                    ),
                    Raise(R.drawable.bg_raise_half, 20),
                    null
                )
            ),
            Front(
                null,
                null,
                Buttons(
                    listOf<BaseButton>(
                        DoubleButton(false, null),
                        ThreefoldButton(false, null),
                        QuadrupleButton(false, null),
                        AllInCondition(true, ButtonAction.Next)
                    ),
                    null,
                    ButtonHint(
                        Text(
                            R.string.confirm_raise,
                            R.font.montserrat_regular,
                            listOf(R.string.raise),
                            R.font.montserrat_bold,
                            14f
                        ),
                        R.id.button4
                    )
                )
            ),
            Navigation(null, null, null, false),
            null,
            null
        )
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, 0,
            Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            Text(R.string.raise, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            Text(R.string.call, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(R.drawable.bg_tutorial_27, OverlayItem(null, false, 0, HighlightMode.NONE), null, null),
        null,
        Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
        null,
        null
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, 0,
            Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            seat2Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(R.drawable.bg_tutorial_28, OverlayItem(null, false, 0, HighlightMode.NONE), null, null),
        null,
        Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
        null,
        null
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, 0,
            Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            seat2Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat3Label = Text(R.string.check, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(R.drawable.bg_tutorial_29, OverlayItem(null, false, 0, HighlightMode.NONE), null, null),
        null,
        Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
        null,
        null
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, 0,
            seat2Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat3Label = Text(R.string.check, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(
            R.drawable.bg_tutorial_29,
            OverlayItem(null, false, 0, HighlightMode.NONE),
            null,
            Buttons(
                listOf<BaseButton>(
                    CheckAction(true, null),
                    FoldButton(true, null),
                    BetButton(true, null)
                ),
                null,
                null
            )
        ),
        Front(
            null,
            Hint(
                R.string.bet_30,
                R.color.hint_tutorial_background_yellow,
                Text(
                    R.string.hint_bet,
                    R.font.montserrat_regular,
                    emptyList(),
                    R.font.montserrat_bold,
                    13f
                ),
                0,
                R.font.proxima_nova_bold
            ),
            null
        ),
        Navigation(null, ButtonAction.Prev, ButtonAction.Next, false),
        null,
        null
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, 0,
            seat2Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat3Label = Text(R.string.check, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(
            R.drawable.bg_tutorial_29,
            OverlayItem(null, false, 0, HighlightMode.NONE),
            Hint(R.string.bet_30, R.color.hint_tutorial_background_yellow, null, 0, R.font.proxima_nova_bold),
            Buttons(
                listOf<BaseButton>(
                    CheckAction(true, ButtonAction.Wrong),
                    FoldButton(true, ButtonAction.Wrong),
                    BetButton(true, ButtonAction.Next)
                ),
                null,
                null
            )
        ),
        null,
        Navigation(ButtonAction.Close, ButtonAction.Prev, null, false),
        null,
        TutorialStep(
            0, 0, 0,
            MessagesModel(
                0, 0,
                seat2Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
                seat3Label = Text(R.string.check, R.font.proxima_nova_bold, emptyList(), 0, 11f),
                seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
                seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
            ),
            Overlay(
                R.drawable.bg_tutorial_29,
                OverlayItem(null, false, 0, HighlightMode.NONE),
                Hint(R.string.bet_30, R.color.hint_tutorial_background_yellow, null, 0, R.font.proxima_nova_bold),
                Buttons(
                    listOf<BaseButton>(
                        CheckAction(true, null),
                        FoldButton(true, null),
                        BetButton(true, null)
                    ),
                    null,
                    null
                )
            ),
            Front(
                null,
                null,
                Buttons(
                    listOf<BaseButton>(
                        CheckAction(false, null),
                        FoldButton(false, null),
                        BetButton(true, ButtonAction.Next)
                    ),
                    null,
                    ButtonHint(
                        Text(
                            R.string.tap_bet,
                            R.font.montserrat_regular,
                            listOf(R.string.bet),
                            R.font.montserrat_bold,
                            14f
                        ),
                        R.id.button3
                    )
                )
            ),
            Navigation(null, null, null, false),
            null,
            null
        )
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, 0,
            seat2Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat3Label = Text(R.string.check, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(
            R.drawable.bg_tutorial_29,
            OverlayItem(null, false, 0, HighlightMode.NONE),
            Hint(R.string.bet_30, R.color.hint_tutorial_background_yellow, null, 0, R.font.proxima_nova_bold),
            Buttons(
                listOf<BaseButton>(
                    DoubleButton(true, ButtonAction.Wrong),
                    ThreefoldButton(true, ButtonAction.Wrong),
                    QuadrupleButton(true, ButtonAction.Wrong),
                    AllInCondition(true, ButtonAction.Next)
                ),
                Raise(R.drawable.bg_raise_more_than_half, 30),
                null
            )
        ),
        null,
        Navigation(ButtonAction.Close, ButtonAction.Prev, null, false),
        null,
        TutorialStep(
            0, 0, 0,
            MessagesModel(
                0, 0,
                seat2Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
                seat3Label = Text(R.string.check, R.font.proxima_nova_bold, emptyList(), 0, 11f),
                seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
                seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
            ),
            Overlay(
                R.drawable.bg_tutorial_29,
                OverlayItem(null, false, 0, HighlightMode.NONE),
                Hint(R.string.bet_30, R.color.hint_tutorial_background_yellow, null, 0, R.font.proxima_nova_bold),
                Buttons(
                    listOf<BaseButton>(
                        DoubleButton(true, null),
                        ThreefoldButton(true, null),
                        QuadrupleButton(true, null),
                        AllInCondition(true, null)
                    ),
                    Raise(R.drawable.bg_raise_more_than_half, 30),
                    null
                )
            ),
            Front(
                null,
                null,
                Buttons(
                    listOf<BaseButton>(
                        DoubleButton(false, null),
                        ThreefoldButton(false, null),
                        QuadrupleButton(false, null),
                        AllInCondition(true, ButtonAction.Next)
                    ),
                    null,
                    ButtonHint(
                        Text(
                            R.string.confirm_bet,
                            R.font.montserrat_regular,
                            listOf(R.string.bet),
                            R.font.montserrat_bold,
                            14f
                        ),
                        R.id.button4
                    )
                )
            ),
            Navigation(null, null, null, false),
            null,
            null
        )
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, 0,
            Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            Text(R.string.check, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(R.drawable.bg_tutorial_30, OverlayItem(null, false, 0, HighlightMode.NONE), null, null),
        null,
        Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
        null,
        null
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, 0,
            Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
            Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(R.drawable.bg_tutorial_31, OverlayItem(null, false, 0, HighlightMode.NONE), null, null),
        null,
        Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
        null,
        null
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, R.string.you_win,
            seat2Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat3Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(R.drawable.bg_tutorial_32, OverlayItem(null, false, 0, HighlightMode.NONE), null, null),
        null,
        Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
        null,
        null
    ),

    TutorialStep(
        0, 0, 0,
        MessagesModel(
            0, R.string.you_win,
            seat2Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat3Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat4Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
            seat5Label = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f)
        ),
        Overlay(R.drawable.bg_tutorial_32, OverlayItem(null, false, 0, HighlightMode.NONE), null, null),
        Front(null, null, null),
        Navigation(null, null, null, false),
        Completion(
            R.string.done,
            Text(
                R.string.learn_more_about_talvaria,
                R.font.montserrat_regular,
                emptyList(),
                R.font.montserrat_bold,
                14f
            ),
            ButtonLabel(R.string.not_now, ButtonAction.Finish),
            ButtonLabel(R.string.tutorial_next, ButtonAction.NextTutorial),
            3
        ),
        null
    )
)
}

// Joins this file's argument names to MessagesModel.
private fun MessagesModel(topWinTextId: Int, winTextId: Int, message: Text? = null, userMessage: Text? = null,
                          seat2Label: Text? = null, seat3Label: Text? = null, seat4Label: Text? = null, seat5Label: Text? = null) =
    app.poker.action.MessagesModel(topWinTextId, winTextId, message, userMessage, seat2Label, seat3Label, seat4Label, seat5Label)

package app.poker.tutorial

import io.talvaria.app.R
import app.poker.action.BaseButton
import app.poker.action.ButtonAction
import app.poker.action.ButtonHint
import app.poker.action.ButtonLabel
import app.poker.action.Buttons
import app.poker.action.CallButton
import app.poker.action.CheckAction
import app.poker.action.Footer
import app.poker.action.Front
import app.poker.action.Hint
import app.poker.action.HighlightMode
import app.poker.action.MessagesModel
import app.poker.action.Navigation
import app.poker.action.Overlay
import app.poker.action.OverlayItem
import app.poker.action.RaiseButton
import app.poker.action.Step
import app.poker.action.Text

val tutorialSteps: List<Step> = listOf(
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f)
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_33,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, null, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player8 = Text(R.string.sb, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.bb, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_34,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player6 = Text(R.string.raise, R.font.proxima_nova_bold, emptyList(), 0, 11f)
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_35,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      player6 = Text(R.string.raise, R.font.proxima_nova_bold, emptyList(), 0, 11f)
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_35,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = Buttons(
        listOf<BaseButton>(
          CheckAction(true, null),
          CallButton(true, null, R.string.call_30),
          RaiseButton(true, null)
        ),
        null,
        null
      )
    ),
    front = Front(
      null,
      Hint(
        R.string.call_30,
        R.color.hint_tutorial_background_green,
        Text(R.string.hint_call, R.font.montserrat_regular, listOf(R.string.hint_call_bold), R.font.montserrat_bold, 13f),
        0,
        R.font.proxima_nova_bold
      ),
      null
    ),
    navigation = Navigation(null, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      player6 = Text(R.string.raise, R.font.proxima_nova_bold, emptyList(), 0, 11f)
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_35,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = Hint(R.string.call_30, R.color.hint_tutorial_background_green, null, 0, R.font.proxima_nova_bold),
      buttons = Buttons(
        listOf<BaseButton>(
          CheckAction(true, ButtonAction.Wrong),
          CallButton(true, ButtonAction.Next, R.string.call_30),
          RaiseButton(true, ButtonAction.Wrong)
        ),
        null,
        null
      )
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, null, false),
    footer = null,
    nextStep = Step(
      0, 0, 0,
      messages = MessagesModel(
        0, 0,
        player6 = Text(R.string.raise, R.font.proxima_nova_bold, emptyList(), 0, 11f)
      ),
      overlay = OverlayItem(
        R.drawable.bg_tutorial_35,
        Overlay(null, false, 0, HighlightMode.NONE),
        hint = Hint(R.string.call_30, R.color.hint_tutorial_background_green, null, 0, R.font.proxima_nova_bold),
        buttons = Buttons(
          listOf<BaseButton>(
            CheckAction(true, null),
            CallButton(true, null, R.string.call_30),
            RaiseButton(true, null)
          ),
          null,
          null
        )
      ),
      front = Front(
        null,
        null,
        Buttons(
          listOf<BaseButton>(
            CheckAction(false, null),
            CallButton(true, ButtonAction.Next, R.string.call_30),
            RaiseButton(false, null)
          ),
          null,
          ButtonHint(
            Text(R.string.tap_call_30, R.font.montserrat_regular, listOf(R.string.tap_call_30_bold), R.font.montserrat_bold, 14f),
            R.id.button2
          )
        )
      ),
      navigation = Navigation(null, null, null, false),
      footer = null,
      nextStep = null
    )
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player12 = Text(R.string.call, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.raise, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_36,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player12 = Text(R.string.call, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.raise, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_37,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_38,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_39,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_39,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = Buttons(
        listOf<BaseButton>(
          CheckAction(true, null),
          CallButton(true, null, R.string.call_50),
          RaiseButton(true, null)
        ),
        null,
        null
      )
    ),
    front = Front(
      null,
      Hint(
        R.string.call_50,
        R.color.hint_tutorial_background_green,
        Text(R.string.hint_call2, R.font.montserrat_regular, listOf(R.string.hint_call_bold), R.font.montserrat_bold, 13f),
        0,
        R.font.proxima_nova_bold
      ),
      null
    ),
    navigation = Navigation(null, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_39,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = Hint(R.string.call_50, R.color.hint_tutorial_background_green, null, 0, R.font.proxima_nova_bold),
      buttons = Buttons(
        listOf<BaseButton>(
          CheckAction(true, ButtonAction.Wrong),
          CallButton(true, ButtonAction.Next, R.string.call_50),
          RaiseButton(true, ButtonAction.Wrong)
        ),
        null,
        null
      )
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, null, false),
    footer = null,
    nextStep = Step(
      0, 0, 0,
      messages = MessagesModel(
        0, 0,
        player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
        player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
        player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
        player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      ),
      overlay = OverlayItem(
        R.drawable.bg_tutorial_39,
        Overlay(null, false, 0, HighlightMode.NONE),
        hint = Hint(R.string.call_50, R.color.hint_tutorial_background_green, null, 0, R.font.proxima_nova_bold),
        buttons = Buttons(
          listOf<BaseButton>(
            CheckAction(true, null),
            CallButton(true, null, R.string.call_50),
            RaiseButton(true, null)
          ),
          null,
          null
        )
      ),
      front = Front(
        null,
        null,
        Buttons(
          listOf<BaseButton>(
            CheckAction(false, null),
            CallButton(true, ButtonAction.Next, R.string.call_50),
            RaiseButton(false, null)
          ),
          null,
          ButtonHint(
            Text(R.string.tap_call_50, R.font.montserrat_regular, listOf(R.string.tap_call_50_bold), R.font.montserrat_bold, 14f),
            R.id.button2
          )
        )
      ),
      navigation = Navigation(null, null, null, false),
      footer = null,
      nextStep = null
    )
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player12 = Text(R.string.call, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_40,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_41,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_42,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_42,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = Buttons(
        listOf<BaseButton>(
          CheckAction(true, null),
          CallButton(true, null, R.string.call_100),
          RaiseButton(true, null)
        ),
        null,
        null
      )
    ),
    front = Front(
      null,
      Hint(
        R.string.call_100,
        R.color.hint_tutorial_background_green,
        Text(R.string.hint_call3, R.font.montserrat_regular, listOf(R.string.hint_call_bold), R.font.montserrat_bold, 13f),
        0,
        R.font.proxima_nova_bold
      ),
      null
    ),
    navigation = Navigation(null, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_42,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = Hint(R.string.call_100, R.color.hint_tutorial_background_green, null, 0, R.font.proxima_nova_bold),
      buttons = Buttons(
        listOf<BaseButton>(
          CheckAction(true, ButtonAction.Wrong),
          CallButton(true, ButtonAction.Next, R.string.call_100),
          RaiseButton(true, ButtonAction.Wrong)
        ),
        null,
        null
      )
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, null, false),
    footer = null,
    nextStep = Step(
      0, 0, 0,
      messages = MessagesModel(
        0, 0,
        player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
        player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
        player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
        player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      ),
      overlay = OverlayItem(
        R.drawable.bg_tutorial_42,
        Overlay(null, false, 0, HighlightMode.NONE),
        hint = Hint(R.string.call_100, R.color.hint_tutorial_background_green, null, 0, R.font.proxima_nova_bold),
        buttons = Buttons(
          listOf<BaseButton>(
            CheckAction(true, null),
            CallButton(true, null, R.string.call_100),
            RaiseButton(true, null)
          ),
          null,
          null
        )
      ),
      front = Front(
        null,
        null,
        Buttons(
          listOf<BaseButton>(
            CheckAction(false, null),
            CallButton(true, ButtonAction.Next, R.string.call_100),
            RaiseButton(false, null)
          ),
          null,
          ButtonHint(
            Text(R.string.tap_call_100, R.font.montserrat_regular, listOf(R.string.tap_call_100_bold), R.font.montserrat_bold, 14f),
            R.id.button2
          )
        )
      ),
      navigation = Navigation(null, null, null, false),
      footer = null,
      nextStep = null
    )
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player12 = Text(R.string.call, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_43,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_44,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_45,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_45,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = Buttons(
        listOf<BaseButton>(
          CheckAction(true, null),
          CallButton(true, null, R.string.call_300),
          RaiseButton(true, null)
        ),
        null,
        null
      )
    ),
    front = Front(
      null,
      Hint(
        R.string.call_300,
        R.color.hint_tutorial_background_green,
        Text(R.string.hint_call4, R.font.montserrat_regular, listOf(R.string.call), R.font.montserrat_bold, 13f),
        0,
        R.font.proxima_nova_bold
      ),
      null
    ),
    navigation = Navigation(null, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_45,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = Hint(R.string.call_300, R.color.hint_tutorial_background_green, null, 0, R.font.proxima_nova_bold),
      buttons = Buttons(
        listOf<BaseButton>(
          CheckAction(true, ButtonAction.Wrong),
          CallButton(true, ButtonAction.Next, R.string.call_300),
          RaiseButton(true, ButtonAction.Wrong)
        ),
        null,
        null
      )
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, null, false),
    footer = null,
    nextStep = Step(
      0, 0, 0,
      messages = MessagesModel(
        0, 0,
        player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
        player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
        player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
        player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      ),
      overlay = OverlayItem(
        R.drawable.bg_tutorial_45,
        Overlay(null, false, 0, HighlightMode.NONE),
        hint = Hint(R.string.call_300, R.color.hint_tutorial_background_green, null, 0, R.font.proxima_nova_bold),
        buttons = Buttons(
          listOf<BaseButton>(
            CheckAction(true, null),
            CallButton(true, null, R.string.call_300),
            RaiseButton(true, null)
          ),
          null,
          null
        )
      ),
      front = Front(
        null,
        null,
        Buttons(
          listOf<BaseButton>(
            CheckAction(false, null),
            CallButton(true, ButtonAction.Next, R.string.call_300),
            RaiseButton(false, null)
          ),
          null,
          ButtonHint(
            Text(R.string.tap_call_300, R.font.montserrat_regular, listOf(R.string.tap_call_300_bold), R.font.montserrat_bold, 14f),
            R.id.button2
          )
        )
      ),
      navigation = Navigation(null, null, null, false),
      footer = null,
      nextStep = null
    )
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player12 = Text(R.string.call, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player6 = Text(R.string.bet, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_46,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, 0,
      common = Text(R.string.study_the_table, R.font.montserrat_semi_bold, emptyList(), 0, 14f),
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_47,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, R.string.you_win,
      common = Text(R.string.pair, R.font.proxima_nova_regular, emptyList(), 0, 16f),
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_48,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = null,
    navigation = Navigation(ButtonAction.Close, ButtonAction.Prev, ButtonAction.Next, false),
    footer = null,
    nextStep = null
  ),
  Step(
    0, 0, 0,
    messages = MessagesModel(
      0, R.string.you_win,
      player10 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player8 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
      player7 = Text(R.string.fold, R.font.proxima_nova_bold, emptyList(), 0, 11f),
    ),
    overlay = OverlayItem(
      R.drawable.bg_tutorial_48,
      Overlay(null, false, 0, HighlightMode.NONE),
      hint = null,
      buttons = null
    ),
    front = Front(null, null, null),
    navigation = Navigation(null, null, null, false),
    footer = Footer(
      R.string.done,
      Text(R.string.learn_more_about_talvaria, R.font.montserrat_regular, emptyList(), R.font.montserrat_bold, 14f),
      ButtonLabel(R.string.not_now, ButtonAction.Finish),
      ButtonLabel(R.string.tutorial_next, ButtonAction.NextTutorial),
      4
    ),
    nextStep = null
  )
)

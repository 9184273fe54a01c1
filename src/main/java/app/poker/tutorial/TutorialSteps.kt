/*
 * Holds two fixed tutorial scripts for a poker table screen as lists of steps built only from
 * resource ids, sizes, flags and ButtonAction values. A step bundles per-seat labels, a background
 * drawable with an optional hint and button row, an optional front layer, navigation actions and
 * an optional dialog or footer. Drill steps null their next action, mark one table button Next and
 * the others Wrong, and nest a nextStep whose front layer enables only that button. The private
 * factories at the end map named arguments onto the positional constructors of app.poker.action.
 */
package app.poker.tutorial

import io.talvaria.app.R
import app.poker.action.BaseButton
import app.poker.action.ButtonAction
import app.poker.action.ButtonHint
import app.poker.action.ButtonLabel
import app.poker.action.Buttons
import app.poker.action.CallButton
import app.poker.action.CheckAction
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
import app.poker.action.AllInCondition
import app.poker.action.CheckButton
import app.poker.action.DoubleButton
import app.poker.action.QuadrupleButton
import app.poker.action.Raise
import app.poker.action.ThreefoldButton
import app.poker.action.Dialog
import app.poker.action.TutorialStep

/**
 * Positional script in which every Step passes three leading zeros and every MessagesModel passes
 * two leading ints before its named labels. The second of those ints is R.string.you_win only in
 * the last two steps and 0 everywhere else. Labels go to the common slot and to the player12,
 * player10, player8, player7 and player6 seats. study_the_table is always 14f semi-bold, the pair
 * label 16f regular, and each seat label 11f bold. Every Step states messages, overlay, front,
 * navigation, footer and nextStep explicitly, nulls included, nested steps too.
 */
object ExtraTutorialSteps {
/**
 * Holds twenty-five top-level steps over backgrounds bg_tutorial_33 to bg_tutorial_48. The same
 * pattern repeats for call_30, call_50, call_100 and call_300: a study step, then a hint step with
 * close nulled, then a drill step with next nulled and a nested nextStep. For call_50, the hint
 * step's front Hint uses hint_call2. The drill row is CheckAction(true, Wrong), CallButton(true,
 * Next, call_50) and RaiseButton(true, Wrong). Its nextStep disables check and raise and points
 * the tap_call_50 ButtonHint at R.id.button2, with all navigation null. The first step alone has
 * close and next without prev. Only the last has a footer, mapping not_now to Finish and
 * tutorial_next to NextTutorial.
 */
val steps: List<Step> = listOf(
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
    footer = Dialog(
      R.string.done,
      Text(R.string.learn_more_about_talvaria, R.font.montserrat_regular, emptyList(), R.font.montserrat_bold, 14f),
      ButtonLabel(R.string.not_now, ButtonAction.Finish),
      ButtonLabel(R.string.tutorial_next, ButtonAction.NextTutorial),
      4
    ),
    nextStep = null
  )
)
}

/**
 * Written with named arguments through the private factories at the end of the file, so any
 * omitted field takes its default there. Navigation() gives Close, Prev and Next with isFirstStep
 * false, so Navigation(nextAction = null) keeps close and prev. Text falls back to 11f with
 * fontLight 0. Overlay has no default for showIcon or highlightedMode. The baseSteps MessagesModel
 * overload passes 0 first and winner second. It then places text, positionSB, stepFold1,
 * stepFold2, stepFold3 and stepCall3 where the other overload places common, player12, player10,
 * player8, player7 and player6.
 */
object TutorialSteps {
/**
 * Thirty-one steps, in order: a got_it dialog, then the controls dialog with isFirstStep true and
 * prev set to FinishOnStart, then a study step, then front Overlays highlighting ON_STATUS and
 * ON_MENU. Drills then follow the hint, Wrong/Next row and nested nextStep pattern. Steps 9 and 13
 * mark CheckButton Next and point at R.id.button2. Steps 17 and 24 mark RaiseButton Next at
 * R.id.button3. Steps 18 and 25 mark AllInCondition Next at R.id.button4, beside
 * Raise(bg_raise_low, 60) and Raise(bg_raise_high, 300). Step 31 shows you_win with a two-label
 * dialog and numberActiveButtons = 1.
 */
val baseSteps: List<TutorialStep> = listOf(
  //Step 1
  TutorialStep(
    overlayItem = OverlayItem(R.drawable.bg_tutorial_1),
    front = Front(),
    dialog = TutorialDialog(
      header = R.string.not_game,
      text = Text(
        text = R.string.keep_in_mind,
        fontStyle = R.font.montserrat_regular,
        fontLight = R.font.montserrat_bold,
        boldText = listOf(),
        fontSize = 14f
      ),
      finishOnStart = ButtonLabel(R.string.got_it, ButtonAction.Next)
    )
  ),
  // 2
  TutorialStep(
    overlayItem = OverlayItem(R.drawable.bg_tutorial_1),
    front = Front(),
    navigation = Navigation(
      closeAction = ButtonAction.Close,
      prevAction = ButtonAction.FinishOnStart,
      nextAction = ButtonAction.Next,
      isFirstStep = true
    ),
    dialog = TutorialDialog(
      header = R.string.main_controls,
      text = Text(
        text = R.string.tap_next_back,
        fontStyle = R.font.montserrat_regular,
        fontLight = R.font.montserrat_bold,
        boldText = listOf(R.string.tap_next_bold, R.string.prev_tutorial),
        fontSize = 14f
      )
    )
  ),
  //3
  TutorialStep(
    messages = MessagesModel(text = Text(text = R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f)),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_1,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
    ),
    navigation = Navigation()
  ),
  // 4
  TutorialStep(
    overlayItem = OverlayItem(R.drawable.bg_tutorial_1),
    front = Front(
      overlay = Overlay(
        text = Text(
          text = R.string.overlay_hint,
          fontStyle = R.font.montserrat_regular,
          boldText = listOf(R.string.overlay_hint_bold),
          fontLight = R.font.montserrat_bold,
          fontSize = 13f
        ),
        showIcon = false,
        icon = R.drawable.ic_move,
        highlightedMode = HighlightMode.ON_STATUS,
        showMenu = true
      )
    ),
    navigation = Navigation(closeAction = null, prevAction = ButtonAction.Prev),

    ),
  // 5
  TutorialStep(
    overlayItem = OverlayItem(R.drawable.bg_tutorial_1),
    front = Front(
      overlay = Overlay(
        text = Text(
          text = R.string.overlay_hint_menu,
          fontStyle = R.font.montserrat_regular,
          boldText = listOf(R.string.overlay_hint_bold, R.string.overlay_hint_menu_bold),
          fontLight = R.font.montserrat_bold,
          fontSize = 13f
        ),
        showIcon = true,
        icon = R.drawable.ic_tap,
        highlightedMode = HighlightMode.ON_MENU
      )
    ),
    navigation = Navigation(
      closeAction = null,
      prevAction = ButtonAction.Prev,
    ),

    ),
  //6
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      positionSB = Text(R.string.bb, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.sb, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_2,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()
  ),
  //7
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.call, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_3,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()

  ),
  // 8
  TutorialStep(
    messages = MessagesModel(
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.call, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_3,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    front = Front(
      hint = Hint(
        buttonId = R.string.check,
        hintTextColor = R.color.hint_tutorial_background_blue,
        messageTutorial = Text(
          text = R.string.hint_check2,
          fontStyle = R.font.montserrat_regular,
          boldText = listOf(R.string.overlay_hint_bold, R.string.check),
          fontLight = R.font.montserrat_bold,
          fontSize = 13f
        ),
        typeFace = R.font.proxima_nova_bold,
        iconNotMove = R.drawable.ic_move
      )
    ),
    navigation = Navigation(
      closeAction = null,
      prevAction = ButtonAction.Prev,
    )
  ),
  // 9
  TutorialStep(
    messages = MessagesModel(
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.call, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_3,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
      hint = Hint(
        buttonId = R.string.check,
        hintTextColor = R.color.hint_tutorial_background_blue,
        typeFace = R.font.proxima_nova_bold,
      ),
      buttons =
      Buttons(
        listOf(
          CheckAction(enabled = true, background = ButtonAction.Wrong),
          CheckButton(enabled = true, background = ButtonAction.Next),
          RaiseButton(enabled = true, background = ButtonAction.Wrong),
        )
      ),
    ),
    navigation = Navigation(nextAction = null),
    nextStep = TutorialStep(
      messages = MessagesModel(
        stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepCall3 = Text(R.string.call, fontStyle = R.font.proxima_nova_bold)
      ),
      overlayItem = OverlayItem(
        resId = R.drawable.bg_tutorial_3,
        overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
        hint = Hint(
          buttonId = R.string.check,
          hintTextColor = R.color.hint_tutorial_background_blue,
          typeFace = R.font.proxima_nova_bold,
        ),
        buttons =
        Buttons(
          listOf(
            CheckAction(enabled = true),
            CheckButton(enabled = true),
            RaiseButton(enabled = true),
          )
        ),
      ),
      navigation = Navigation(closeAction = null, prevAction = null, nextAction = null),
      front = Front(
        buttons = Buttons(
          listOf(
            CheckAction(enabled = false),
            CheckButton(enabled = true, background = ButtonAction.Next),
            RaiseButton(enabled = false)
          ),
          buttonHint = ButtonHint(
            messageTutorial = Text(
              text = R.string.tap_check,
              fontStyle = R.font.montserrat_regular,
              boldText = listOf(R.string.check),
              fontLight = R.font.montserrat_bold,
              fontSize = 14f
            ),
            buttonId = R.id.button2
          )
        ),
        hint = null
      )
    )
  ),
  //10
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      positionSB = Text(R.string.check, fontStyle = R.font.proxima_nova_bold),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.call, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_4,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation(
    )
  ),

  //11
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_5,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()
  ),

  //12
  TutorialStep(
    messages = MessagesModel(
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.check, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_6,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
      buttons =
      Buttons(
        listOf(
          CheckAction(enabled = true),
          CheckButton(enabled = true),
          RaiseButton(enabled = true),
        )
      )
    ),
    front = Front(
      hint = Hint(
        buttonId = R.string.check,
        hintTextColor = R.color.hint_tutorial_background_blue,
        messageTutorial = Text(
          text = R.string.hint_check,
          fontStyle = R.font.montserrat_regular,
          boldText = listOf(R.string.check),
          fontLight = R.font.montserrat_bold,
          fontSize = 13f
        ),
        typeFace = R.font.proxima_nova_bold,
      )
    ),
    navigation = Navigation(
      closeAction = null,
      prevAction = ButtonAction.Prev,
    )
  ),

  //13
  TutorialStep(
    messages = MessagesModel(
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.check, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_6,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
      hint = Hint(
        buttonId = R.string.check,
        hintTextColor = R.color.hint_tutorial_background_blue,
        typeFace = R.font.proxima_nova_bold,
      ),
      buttons =
      Buttons(
        listOf(
          CheckAction(enabled = true, background = ButtonAction.Wrong),
          CheckButton(enabled = true, background = ButtonAction.Next),
          RaiseButton(enabled = true, background = ButtonAction.Wrong),
        )
      ),
    ),
    navigation = Navigation(nextAction = null),
    nextStep = TutorialStep(
      messages = MessagesModel(
        stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepCall3 = Text(R.string.check, fontStyle = R.font.proxima_nova_bold)
      ),
      overlayItem = OverlayItem(
        resId = R.drawable.bg_tutorial_6,
        overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
        hint = Hint(
          buttonId = R.string.check,
          hintTextColor = R.color.hint_tutorial_background_blue,
          typeFace = R.font.proxima_nova_bold,
        ),
        buttons =
        Buttons(
          listOf(
            CheckAction(enabled = true),
            CheckButton(enabled = true),
            RaiseButton(enabled = true),
          )
        ),
      ),
      navigation = Navigation(closeAction = null, prevAction = null, nextAction = null),
      front = Front(
        buttons = Buttons(
          listOf(
            CheckAction(enabled = false),
            CheckButton(enabled = true, background = ButtonAction.Next),
            RaiseButton(enabled = false)
          ),
          buttonHint = ButtonHint(
            messageTutorial = Text(
              text = R.string.tap_check,
              fontStyle = R.font.montserrat_regular,
              boldText = listOf(R.string.check),
              fontLight = R.font.montserrat_bold,
              fontSize = 14f
            ),
            buttonId = R.id.button2
          )
        ),

        hint = null,

        )
    ),
  ),

  //14
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      positionSB = Text(R.string.check, fontStyle = R.font.proxima_nova_bold),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.check, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_7,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()
  ),

  // 15
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_8,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()
  ),

  //16
  TutorialStep(
    messages = MessagesModel(
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem =
    OverlayItem(
      resId = R.drawable.bg_tutorial_8,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
      buttons =
      Buttons(
        listOf(
          CheckAction(enabled = true),
          CallButton(enabled = true, label = R.string.call_20),
          RaiseButton(enabled = true),
        )
      )
    ),
    front = Front(
      hint = Hint(
        buttonId = R.string.raise_60,
        hintTextColor = R.color.hint_tutorial_background_yellow,
        messageTutorial = Text(
          text = R.string.hint_raise,
          fontStyle = R.font.montserrat_regular,
          boldText = listOf(R.string.raise),
          fontLight = R.font.montserrat_bold,
          fontSize = 13f
        ),
        typeFace = R.font.proxima_nova_bold,
      )
    ),
    navigation = Navigation(
      closeAction = null,
      prevAction = ButtonAction.Prev,
    )
  ),

  //17
  TutorialStep(
    messages = MessagesModel(
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_8,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
      hint = Hint(
        buttonId = R.string.raise_60,
        hintTextColor = R.color.hint_tutorial_background_yellow,
        typeFace = R.font.proxima_nova_bold,
      ),
      buttons =
      Buttons(
        listOf(
          CheckAction(enabled = true, background = ButtonAction.Wrong),
          CallButton(enabled = true, background = ButtonAction.Wrong, label = R.string.call_20),
          RaiseButton(enabled = true, background = ButtonAction.Next),
        )
      ),
    ),
    navigation = Navigation(nextAction = null),
    nextStep = TutorialStep(
      messages = MessagesModel(
        stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
      ),
      overlayItem = OverlayItem(
        resId = R.drawable.bg_tutorial_8,
        overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
        hint = Hint(
          buttonId = R.string.raise_60,
          hintTextColor = R.color.hint_tutorial_background_yellow,
          typeFace = R.font.proxima_nova_bold,
        ),
        buttons =
        Buttons(
          listOf(
            CheckAction(enabled = true),
            CallButton(enabled = true, label = R.string.call_20),
            RaiseButton(enabled = true),
          )
        ),
      ),
      navigation = Navigation(closeAction = null, prevAction = null, nextAction = null),
      front = Front(
        buttons = Buttons(
          listOf(
            CheckAction(enabled = false),
            CallButton(enabled = false, label = R.string.call_20),
            RaiseButton(enabled = true, background = ButtonAction.Next)
          ),
          buttonHint = ButtonHint(
            messageTutorial = Text(
              text = R.string.tap_raise,
              fontStyle = R.font.montserrat_regular,
              boldText = listOf(R.string.raise),
              fontLight = R.font.montserrat_bold,
              fontSize = 14f
            ),
            buttonId = R.id.button3
          )
        ),

        hint = null,

        )
    )
  ),

  //18
  TutorialStep(
    messages = MessagesModel(
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_8,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
      hint = Hint(
        buttonId = R.string.raise_60,
        hintTextColor = R.color.hint_tutorial_background_yellow,
        typeFace = R.font.proxima_nova_bold,
      ),
      buttons =
      Buttons(
        listOf(
          DoubleButton(enabled = true, background = ButtonAction.Wrong),
          ThreefoldButton(enabled = true, background = ButtonAction.Wrong),
          QuadrupleButton(enabled = true, background = ButtonAction.Wrong),
          AllInCondition(enabled = true, background = ButtonAction.Next),
        ),
        raise = Raise(R.drawable.bg_raise_low, 60)
      ),
    ),
    navigation = Navigation(nextAction = null),
    nextStep = TutorialStep(
      messages = MessagesModel(
        stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
      ),
      overlayItem = OverlayItem(
        resId = R.drawable.bg_tutorial_8,
        overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
        hint = Hint(
          buttonId = R.string.raise_60,
          hintTextColor = R.color.hint_tutorial_background_yellow,
          typeFace = R.font.proxima_nova_bold,
        ),
        buttons =
        Buttons(
          listOf(
            DoubleButton(enabled = true),
            ThreefoldButton(enabled = true),
            QuadrupleButton(enabled = true),
            AllInCondition(enabled = true, background = ButtonAction.Next),
          ),
          raise = Raise(R.drawable.bg_raise_low, 60)
        ),
      ),
      navigation = Navigation(closeAction = null, prevAction = null, nextAction = null),
      front = Front(
        buttons = Buttons(
          listOf(
            DoubleButton(enabled = false),
            ThreefoldButton(enabled = false),
            QuadrupleButton(enabled = false),
            AllInCondition(enabled = true, background = ButtonAction.Next),

            ),

          buttonHint = ButtonHint(
            messageTutorial = Text(
              text = R.string.confirm_raise,
              fontStyle = R.font.montserrat_regular,
              boldText = listOf(R.string.raise),
              fontLight = R.font.montserrat_bold,
              fontSize = 14f
            ),
            buttonId = R.id.button4
          )
        ),

        hint = null,

        )
    )
  ),

  //19
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      positionSB = Text(R.string.raise, fontStyle = R.font.proxima_nova_bold),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_9,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()
  ),

  //20
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      positionSB = Text(R.string.raise, fontStyle = R.font.proxima_nova_bold),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.call, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_10,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()
  ),

  //21
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_11,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()
  ),
  //22
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_12,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()
  ),
  //23
  TutorialStep(
    overlayItem =
    OverlayItem(
      resId = R.drawable.bg_tutorial_12,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
      buttons =
      Buttons(
        listOf(
          CheckAction(enabled = true),
          CallButton(enabled = true, label = R.string.call_100),
          RaiseButton(enabled = true),
        )
      ),
    ),
    messages = MessagesModel(
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
    ),
    front = Front(
      hint = Hint(
        buttonId = R.string.raise_300,
        hintTextColor = R.color.hint_tutorial_background_yellow,
        messageTutorial = Text(
          text = R.string.hint_raise_again,
          fontStyle = R.font.montserrat_regular,
          boldText = listOf(R.string.hint_raise_again_bold),
          fontLight = R.font.montserrat_bold,
          fontSize = 13f
        ),
        typeFace = R.font.proxima_nova_bold
      )
    ),
    navigation = Navigation(
      closeAction = null,
      prevAction = ButtonAction.Prev,
    )
  ),
  //24
  TutorialStep(
    messages = MessagesModel(
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_12,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
      hint = Hint(
        buttonId = R.string.raise_300,
        hintTextColor = R.color.hint_tutorial_background_yellow,
        typeFace = R.font.proxima_nova_bold,
      ),
      buttons =
      Buttons(
        listOf(
          CheckAction(enabled = true, background = ButtonAction.Wrong),
          CallButton(enabled = true, background = ButtonAction.Wrong, label = R.string.call_100),
          RaiseButton(enabled = true, background = ButtonAction.Next),
        )
      ),
    ),
    navigation = Navigation(nextAction = null),
    nextStep = TutorialStep(
      messages = MessagesModel(
        stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
      ),
      overlayItem = OverlayItem(
        resId = R.drawable.bg_tutorial_12,
        overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
        hint = Hint(
          buttonId = R.string.raise_300,
          hintTextColor = R.color.hint_tutorial_background_yellow,
          typeFace = R.font.proxima_nova_bold,
        ),
        buttons =
        Buttons(
          listOf(
            CheckAction(enabled = true),
            CallButton(enabled = true, label = R.string.call_100),
            RaiseButton(enabled = true),
          )
        ),
      ),
      navigation = Navigation(closeAction = null, prevAction = null, nextAction = null),
      front = Front(
        buttons = Buttons(
          listOf(
            CheckAction(enabled = false),
            CallButton(enabled = false, label = R.string.call_100),
            RaiseButton(enabled = true, background = ButtonAction.Next)
          ),
          buttonHint = ButtonHint(
            messageTutorial = Text(
              text = R.string.tap_raise,
              fontStyle = R.font.montserrat_regular,
              boldText = listOf(R.string.raise),
              fontLight = R.font.montserrat_bold,
              fontSize = 14f
            ),
            buttonId = R.id.button3
          )
        ),

        hint = null,

        )
    )
  ),
  //25
  TutorialStep(
    messages = MessagesModel(
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_12,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
      hint = Hint(
        buttonId = R.string.raise_300,
        hintTextColor = R.color.hint_tutorial_background_yellow,
        typeFace = R.font.proxima_nova_bold,
      ),
      buttons =
      Buttons(
        listOf(
          DoubleButton(enabled = true, background = ButtonAction.Wrong),
          ThreefoldButton(enabled = true, background = ButtonAction.Wrong),
          QuadrupleButton(enabled = true, background = ButtonAction.Wrong),
          AllInCondition(enabled = true, background = ButtonAction.Next),
        ),
        raise = Raise(R.drawable.bg_raise_high, 300)
      ),
    ),
    navigation = Navigation(nextAction = null),
    nextStep = TutorialStep(
      messages = MessagesModel(
        stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
        stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
      ),
      overlayItem = OverlayItem(
        resId = R.drawable.bg_tutorial_12,
        overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false),
        hint = Hint(
          buttonId = R.string.raise_300,
          hintTextColor = R.color.hint_tutorial_background_yellow,
          typeFace = R.font.proxima_nova_bold,
        ),
        buttons =
        Buttons(
          listOf(
            DoubleButton(enabled = true),
            ThreefoldButton(enabled = true),
            QuadrupleButton(enabled = true),
            AllInCondition(enabled = true, background = ButtonAction.Next),
          ),
          raise = Raise(R.drawable.bg_raise_high, 300)
        ),
      ),
      navigation = Navigation(closeAction = null, prevAction = null, nextAction = null),
      front = Front(
        buttons = Buttons(
          listOf(
            DoubleButton(enabled = false),
            ThreefoldButton(enabled = false),
            QuadrupleButton(enabled = false),
            AllInCondition(enabled = true, background = ButtonAction.Next),

            ),

          buttonHint = ButtonHint(
            messageTutorial = Text(
              text = R.string.confirm_raise,
              fontStyle = R.font.montserrat_regular,
              boldText = listOf(R.string.raise),
              fontLight = R.font.montserrat_bold,
              fontSize = 14f
            ),
            buttonId = R.id.button4
          )
        ),

        hint = null,

        )
    )
  ),
  //26
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      positionSB = Text(R.string.raise, fontStyle = R.font.proxima_nova_bold),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.bet, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_13,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()
  ),

  //27
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      positionSB = Text(R.string.raise, fontStyle = R.font.proxima_nova_bold),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepCall3 = Text(R.string.call, fontStyle = R.font.proxima_nova_bold)
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_14,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()
  ),

  //28
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_15,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()
  ),
  //29
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.study_the_table, fontStyle = R.font.montserrat_semi_bold, fontSize = 14f),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_16,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()
  ),
  //30
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.straight, fontStyle = R.font.proxima_nova_regular, fontSize = 17f),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      winner = R.string.you_win
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_17,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    navigation = Navigation()
  ),
  //31
  TutorialStep(
    messages = MessagesModel(
      text = Text(R.string.straight, fontStyle = R.font.proxima_nova_regular, fontSize = 17f),
      stepFold1 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold2 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      stepFold3 = Text(R.string.fold, fontStyle = R.font.proxima_nova_bold),
      winner = R.string.you_win
    ),
    overlayItem = OverlayItem(
      resId = R.drawable.bg_tutorial_17,
      overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
    ),
    front = Front(),
    navigation = Navigation(closeAction = null, prevAction = null, nextAction = null),
    dialog = TutorialDialog(
      header = R.string.done,
      text = Text(
        text = R.string.learn_more_about_talvaria,
        fontStyle = R.font.montserrat_regular,
        boldText = listOf(),
        fontLight = R.font.montserrat_bold,
        fontSize = 14f
      ),
      finishOnStart = ButtonLabel(R.string.not_now, ButtonAction.Finish),
      nextTutorial = ButtonLabel(R.string.tutorial_next, ButtonAction.NextTutorial),
      numberActiveButtons = 1
    )
  )
)

// The base steps in their written order, followed by the closing step.
val allSteps: List<TutorialStep> = baseSteps.toMutableList().apply {
  // The closing step nulls close, prev and next, so its dialog's two ButtonLabels are the only
  // actions it defines: FinishWithQuestions and Finish.
  add(
    TutorialStep(
      overlayItem = OverlayItem(
        resId = R.drawable.bg_tutorial_58,
        overlay = Overlay(highlightedMode = HighlightMode.NONE, showIcon = false)
      ),
      front = Front(),
      navigation = Navigation(closeAction = null, prevAction = null, nextAction = null),
      dialog = TutorialDialog(
        header = R.string.complete_tutorial_title,
        text = Text(
          text = R.string.complete_tutorial_sub_title,
          fontStyle = R.font.montserrat_regular,
          boldText = listOf(),
          fontLight = R.font.montserrat_bold,
          fontSize = 14f
        ),
        finishOnStart = ButtonLabel(R.string.have_questions, ButtonAction.FinishWithQuestions),
        nextTutorial = ButtonLabel(R.string.all_good, ButtonAction.Finish)
      )
    )
  )
}
}

// Joins the argument names of ExtraTutorialSteps to MessagesModel.
private fun MessagesModel(topWinTextId: Int, winTextId: Int, common: Text? = null, player12: Text? = null, player10: Text? = null,
                          player8: Text? = null, player7: Text? = null, player6: Text? = null) =
    app.poker.action.MessagesModel(topWinTextId, winTextId, common, player12, player10, player8, player7, player6)

// Joins the argument names of baseSteps to MessagesModel.
private fun MessagesModel(text: Text? = null, positionSB: Text? = null, stepFold1: Text? = null, stepFold2: Text? = null,
                          stepFold3: Text? = null, stepCall3: Text? = null, winner: Int = 0) =
    app.poker.action.MessagesModel(0, winner, text, positionSB, stepFold1, stepFold2, stepFold3, stepCall3)

// Joins the argument names of baseSteps to Tutorial.
private fun TutorialStep(messages: MessagesModel? = null, overlayItem: OverlayItem? = null, front: Front? = null,
                         navigation: Navigation? = null, dialog: Dialog? = null, nextStep: TutorialStep? = null) =
    app.poker.action.Tutorial(messages = messages, overlay = overlayItem, front = front, navigation = navigation, nextStep = nextStep, dialog = dialog)

// Joins the argument names of baseSteps to Dialog.
private fun TutorialDialog(header: Int, text: Text?, finishOnStart: ButtonLabel? = null, nextTutorial: ButtonLabel? = null,
                           numberActiveButtons: Int? = null) =
    app.poker.action.Dialog(header, text, finishOnStart, nextTutorial, numberActiveButtons)

// Joins the argument names of baseSteps to Text.
private fun Text(text: Int, fontStyle: Int, boldText: List<Int> = emptyList(), fontLight: Int = 0, fontSize: Float = 11f) =
    app.poker.action.Text(text, fontStyle, boldText, fontLight, fontSize)

// Joins the argument names of baseSteps to Navigation.
private fun Navigation(closeAction: ButtonAction? = ButtonAction.Close, prevAction: ButtonAction? = ButtonAction.Prev,
                       nextAction: ButtonAction? = ButtonAction.Next, isFirstStep: Boolean = false) =
    app.poker.action.Navigation(closeAction, prevAction, nextAction, isFirstStep)

// Joins the argument names of baseSteps to Overlay.
private fun Overlay(text: Text? = null, showIcon: Boolean, icon: Int = 0, highlightedMode: HighlightMode, showMenu: Boolean = false) =
    app.poker.action.Overlay(text, showIcon, icon, highlightedMode, showMenu)

// Joins the argument names of baseSteps to OverlayItem.
private fun OverlayItem(resId: Int, overlay: Overlay? = null, hint: Hint? = null, buttons: Buttons? = null) =
    app.poker.action.OverlayItem(resId, overlay, hint, buttons)

// Joins the argument names of baseSteps to Front.
private fun Front(overlay: Overlay? = null, hint: Hint? = null, buttons: Buttons? = null) = app.poker.action.Front(overlay, hint, buttons)

// Joins the argument names of baseSteps to Hint.
private fun Hint(buttonId: Int, hintTextColor: Int, messageTutorial: Text? = null, iconNotMove: Int = 0, typeFace: Int) =
    app.poker.action.Hint(buttonId, hintTextColor, messageTutorial, iconNotMove, typeFace)

// Joins the argument names of baseSteps to ButtonHint.
private fun ButtonHint(messageTutorial: Text?, buttonId: Int) = app.poker.action.ButtonHint(messageTutorial, buttonId)

// Joins the argument names of baseSteps to Buttons.
private fun Buttons(buttons: List<BaseButton>, raise: Raise? = null, buttonHint: ButtonHint? = null) =
    app.poker.action.Buttons(buttons, raise, buttonHint)

// Joins the argument names of baseSteps to CallButton.
private fun CallButton(enabled: Boolean, background: ButtonAction? = null, label: Int) = app.poker.action.CallButton(enabled, background, label)

// Joins the argument names of baseSteps to CheckAction.
private fun CheckAction(enabled: Boolean, background: ButtonAction? = null) = app.poker.action.CheckAction(enabled, background)

// Joins the argument names of baseSteps to CheckButton.
private fun CheckButton(enabled: Boolean, background: ButtonAction? = null) = app.poker.action.CheckButton(enabled, background)

// Joins the argument names of baseSteps to RaiseButton.
private fun RaiseButton(enabled: Boolean, background: ButtonAction? = null) = app.poker.action.RaiseButton(enabled, background)

// Joins the argument names of baseSteps to DoubleButton.
private fun DoubleButton(enabled: Boolean, background: ButtonAction? = null) = app.poker.action.DoubleButton(enabled, background)

// Joins the argument names of baseSteps to ThreefoldButton.
private fun ThreefoldButton(enabled: Boolean, background: ButtonAction? = null) = app.poker.action.ThreefoldButton(enabled, background)

// Joins the argument names of baseSteps to QuadrupleButton.
private fun QuadrupleButton(enabled: Boolean, background: ButtonAction? = null) = app.poker.action.QuadrupleButton(enabled, background)

// Joins the argument names of baseSteps to AllInCondition.
private fun AllInCondition(enabled: Boolean, background: ButtonAction? = null) = app.poker.action.AllInCondition(enabled, background)

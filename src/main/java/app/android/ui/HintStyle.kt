/*
 * Styles a TextView that shows a decision hint, setting its text, font, a tinted radial
 * background, padding and minimum size from HintSettings. bindHint renders one decision; in SERVER
 * mode its background color follows the decision's action. applyHintSettings styles the view
 * without a decision, and applyHintStyle first sets a sample raise label. The background drawable
 * is picked from the font size, placed between the min_hint_size and max_hint_size integers.
 */
package app.android.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.trainer.model.Decision
import app.trainer.model.PokerAction
import app.ui.extensions.BalanceFormatter
import io.talvaria.app.R
import app.domain.pojo.settings.Font
import app.domain.pojo.settings.HintBackground
import app.domain.pojo.settings.HintSettings
import app.domain.pojo.template.FastButton

fun TextView.applyHintStyle(hintSettings: HintSettings) {
    // Sample text is set before styling so the preview shows a label for
    // HintSettings.defaultFastButton.
    setFastButtonText(this, HintSettings.defaultFastButton)
    applyHintSettings(hintSettings)
}

fun TextView.bindHint(
    decision: Decision?,
    hintSettings: HintSettings,
) {
    // A null decision or null text becomes empty, which later drops side padding and collapses the
    // minimum size.
    val decisionText = decision?.text.orEmpty()
    applyText(this, decisionText)
    applyTextStyle(this, hintSettings.font)
    applyBackgroundFor(this, decision, hintSettings)
    applyPadding(
        view = this,
        verticalFont = hintSettings.font.size,
        horizontal = if (decisionText.isNotBlank() && hintSettings.hintBackground != HintBackground.NONE) {
            hintSettings.font.size
        } else {
            0
        },
    )
    // Blank text collapses the minimum size to zero so an empty hint takes no room.
    applySize(this, hintSettings.font.size, decisionText.isBlank())

    ThinkingTextHelper.updateThinking(decision, this)
}

/**
 * Styles the view without a decision, so SERVER mode uses the default tint, side padding is always
 * applied and the size never collapses.
 */
fun TextView.applyHintSettings(hintSettings: HintSettings) {
    applyTextStyle(this, hintSettings.font)
    applyBackground(this, hintSettings)
    applyPadding(
        view = this,
        verticalFont = hintSettings.font.size,
        horizontal = hintSettings.font.size,
    )
    applySize(this, hintSettings.font.size, collapsed = false)
}

fun TextView.applyCountColor(balance: Long) {
    // Amounts above 100 whole units, as converted by BalanceFormatter, use white; 100 or less uses
    // the secondary color.
    val textColorRes = if (BalanceFormatter.run { balance.toWholeUnits() } > 100L) {
        android.R.color.white
    } else {
        R.color.secondary
    }
    setTextColor(ContextCompat.getColor(context, textColorRes))
}

/**
 * The when covers every FastButton value and maps each one to a sample raise label.
 */
private fun setFastButtonText(view: TextView, button: FastButton) {
    view.setText(
        when (button) {
            FastButton.BET_SIZE -> R.string.raise_500
            FastButton.FAST_BUTTONS -> R.string.raise_x4
            FastButton.COMBINED -> R.string.raise_500_x4
        },
    )
}

// Blank text is compared as a single space before updating the view.
private fun applyText(view: TextView, text: String) {
    val existingText = view.text.toString()
    val compareText = if (text.isBlank()) " " else text
    // A blank new text matches only a current text of exactly one space, so any other current text
    // is replaced.
    if (existingText != compareText) {
        view.text = text
    }
}

private fun applyPadding(view: TextView, verticalFont: Int, horizontal: Int) {
    val density = view.context.resources.displayMetrics.density
    // Vertical padding is a quarter of the font size in dp and horizontal padding is the full
    // value in dp; font 16 at density 2.0 gives 8px top and bottom and 32px at the sides.
    val verticalPx = (verticalFont * density * 0.25).toInt()
    val horizontalPx = (horizontal * density).toInt()
    view.setPadding(horizontalPx, verticalPx, horizontalPx, verticalPx)
}

private fun applyTextStyle(view: TextView, font: Font) {
    view.typeface = ResourcesCompat.getFont(view.context, font.fontResource)
    // The size is given in sp, so it follows the system font scale.
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.size.toFloat())
}

/**
 * NONE and a null decision give transparent and CUSTOM gives the stored color. SERVER maps the
 * action: unknown is blue, fold red, check or call green, bet, raise or all-in the default color,
 * and unrecognized or invalid transparent.
 */
private fun resolveBackgroundColor(
    decision: Decision?,
    hintSettings: HintSettings,
    context: Context,
): Int = when (hintSettings.hintBackground) {
    HintBackground.NONE -> Color.TRANSPARENT
    HintBackground.SERVER -> when (decision?.type) {
        PokerAction.UNKNOWN_ACTION -> context.getColorCompat(R.color.hint_background_blue)
        PokerAction.FOLD -> context.getColorCompat(R.color.hint_background_red)
        PokerAction.CHECK, PokerAction.CALL -> context.getColorCompat(R.color.hint_background_green)
        PokerAction.BET,
        PokerAction.RAISE,
        PokerAction.ALL_IN,
        -> context.getColorCompat(R.color.hint_background_default)
        PokerAction.UNRECOGNIZED,
        PokerAction.INVALID_ACTION,
        -> context.getColorCompat(android.R.color.transparent)
        null -> Color.TRANSPARENT
    }
    HintBackground.CUSTOM -> hintSettings.customHintBackground
}

private fun createBaseBackground(view: TextView, hintSettings: HintSettings): Drawable {
    val minHintSize = view.context.resources.getInteger(R.integer.min_hint_size)
    val maxHintSize = view.context.resources.getInteger(R.integer.max_hint_size)
    // Places the font size on a 0 to 1 scale between the two limits. With limits 10 and 30, size
    // 20 gives 0.5 and selects radial_4. Sizes outside the limits fall below 0 or above 1.
    val fontSizeNormalized = (hintSettings.font.size.toFloat() - minHintSize) / (maxHintSize - minHintSize)
    val drawableId = radialDrawableFor(fontSizeNormalized)
    // The resource must resolve to a GradientDrawable; the cast throws otherwise, including when
    // the lookup returns null.
    return view.context.getDrawableOrNull(drawableId) as GradientDrawable
}

private fun createServerBackground(view: TextView, hintSettings: HintSettings): Drawable {
    val baseBackground = createBaseBackground(view, hintSettings)
    return baseBackground.setTintColor(
        view.context.getColorCompat(R.color.hint_background_default),
    )
}

private fun createCustomBackground(view: TextView, hintSettings: HintSettings): Drawable {
    val baseBackground = createBaseBackground(view, hintSettings)
    return baseBackground.setTintColor(hintSettings.customHintBackground)
}

/**
 * NONE replaces the background with a plain transparent color; the other modes set a new radial
 * drawable each call.
 */
private fun applyBackground(view: TextView, hintSettings: HintSettings) {
    when (hintSettings.hintBackground) {
        HintBackground.NONE -> view.setBackgroundColor(view.context.getColorCompat(android.R.color.transparent))
        HintBackground.SERVER -> view.background = createServerBackground(view, hintSettings)
        HintBackground.CUSTOM -> view.background = createCustomBackground(view, hintSettings)
    }
}

private fun createBackgroundDrawable(
    view: TextView,
    hintSettings: HintSettings,
    decision: Decision?,
): Drawable {
    val baseBackground = createBaseBackground(view, hintSettings)
    return baseBackground.setTintColor(
        resolveBackgroundColor(decision, hintSettings, view.context),
    )
}

private fun applyBackgroundFor(
    view: TextView,
    decision: Decision?,
    hintSettings: HintSettings,
) {
    // Unlike applyBackground, SERVER mode here takes its tint from the decision's action through
    // resolveBackgroundColor.
    if (hintSettings.hintBackground != HintBackground.NONE) {
        view.background = createBackgroundDrawable(view, hintSettings, decision)
    } else {
        view.setBackgroundColor(view.context.getColorCompat(android.R.color.transparent))
    }
}

private fun applySize(view: TextView, fontSize: Int, collapsed: Boolean) {
    if (collapsed) {
        view.minWidth = 0
        view.minHeight = 0
    } else {
        val density = view.context.resources.displayMetrics.density
        val scaleFont = fontSize * density
        // The minimum box is 5.8 by 1.65 times the scaled font; font 16 at density 2.0 gives 32,
        // so 185px wide and 52px high.
        view.minWidth = (scaleFont * 5.8).toInt()
        view.minHeight = (scaleFont * 1.65).toInt()
    }
}

// Picks the radial background that fits the normalized hint size.
private fun radialDrawableFor(fontSizeNormalized: Float): Int = when {
    // The bands are 0 to 0.2, 0.2 to 0.45, 0.45 to 0.7 and 0.7 to 0.95. Values of 0.95 and above
    // fall to radial_6, and so do negative values because every band needs at least 0.
    fontSizeNormalized >= 0f && fontSizeNormalized < 0.2 -> R.drawable.bg_hint_background_radial_2
    fontSizeNormalized >= 0.2 && fontSizeNormalized < 0.45 -> R.drawable.bg_hint_background_radial_3
    fontSizeNormalized >= 0.45 && fontSizeNormalized < 0.7 -> R.drawable.bg_hint_background_radial_4
    fontSizeNormalized >= 0.7 && fontSizeNormalized < 0.95 -> R.drawable.bg_hint_background_radial_5
    else -> R.drawable.bg_hint_background_radial_6
}

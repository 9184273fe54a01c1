/*
 * Extensions that build styled TextView content from HTML or from spans over substrings. They also
 * add a tap-to-toggle password visibility control on the end drawable. The substring helpers share
 * a pattern: each search starts one character past the previous match's start, and every span runs
 * from the match start to its end, exclusive.
 */
package app.ui.extensions

import android.text.Html
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.android.ui.getColorCompat
import app.auth.token.htmlToText
import app.device.info.isAtLeastN
import io.talvaria.app.R

fun TextView.setTextFromHtml(html: String?) = setText(htmlToText(html))

/**
 * A TextView with no editable buffer yields an empty string.
 */
fun TextView.getTrimmedText() = editableText?.toString()?.trim() ?: ""

fun TextView.setColoredSubstring(text: String, colorText: String, colorResId: Int) {
    val spannableText = SpannableString(text)
    val startIndex = text.indexOf(colorText)
    // When colorText is absent, startIndex is -1 and no span is set; only the first occurrence is
    // colored.
    val endIndex = startIndex + colorText.length
    if (startIndex >= 0) {
        spannableText.setSpan(
            ForegroundColorSpan(context.getColorCompat(colorResId)),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    this.text = spannableText
}

fun TextView.setFontForSubstrings(text: String, fontTexts: List<String>, fontResId: Int) {
    val spannableText = SpannableString(text)
    var previousOffset = 0

    // List order matters: repeating a substring picks successive occurrences, so ["a", "a"] in
    // "banana" marks indices 1 and 3. A missing substring leaves the offset unchanged. A fontResId
    // of 0 applies nothing.
    fontTexts.forEach { substring ->
        val startIndex = text.indexOf(substring, previousOffset)
        val endIndex = startIndex + substring.length

        if (startIndex >= 0 && fontResId != 0) {
            // The font is loaded for each match, and the !! throws if it cannot be resolved.
            val typeface = ResourcesCompat.getFont(context, fontResId)
            spannableText.setSpan(
                CustomTypefaceSpan(typeface!!),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            previousOffset = startIndex + 1
        }
    }

    this.text = spannableText
}

fun TextView.enablePasswordToggle() {
    var isPasswordVisible = false
    // The visibility flag lives in this closure, and calling the method again replaces the
    // listener with a fresh hidden state.
    val robotoRegularTypeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)

    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 of compoundDrawables is the right-side slot, where setEndDrawableRes places
            // its drawable.
            val drawableEnd = 2
            val drawableWidth = compoundDrawables[drawableEnd].bounds.width()
            // A tap counts only on ACTION_UP and within the drawable's width plus end padding from
            // the right edge. Returning true consumes it, while other touches return false so
            // normal editing continues.
            if (event.rawX >= right - drawableWidth - paddingEnd) {
                if (isPasswordVisible) {
                    isPasswordVisible = false
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // The typeface is set again after inputType because switching to a password
                    // input type makes TextView change the typeface.
                    typeface = robotoRegularTypeface
                    setEndDrawableRes(R.drawable.ic_text_password)
                } else {
                    isPasswordVisible = true
                    // the visible password variation shows the input unmasked while keeping it editable text
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    typeface = robotoRegularTypeface
                    setEndDrawableRes(R.drawable.ic_text_password)
                }
                return@setOnTouchListener true
            }
        }
        return@setOnTouchListener false
    }
}

fun TextView.setHtmlText(htmlText: String?) {
    val styledText = when {
        htmlText == null -> ""
        // API 24 and later use the flags overload in compact mode; older versions use the overload
        // without flags. A null input yields empty text.
        isAtLeastN() -> Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT, HtmlImageGetter(context), null)
        else -> Html.fromHtml(htmlText, HtmlImageGetter(context), null)
    }
    text = styledText
}

/**
 * The whole text is passed as its own single substring, so all of it is underlined.
 */
fun TextView.underlineMatches(text: String) {
    underlineSubstrings(text, listOf(text))
}

fun TextView.underlineSubstrings(text: String, underlineTexts: List<String>) {
    val finalText = SpannableString(text)
    var previousOffset = 0

    underlineTexts.forEach { substring ->
        val startIndex = text.indexOf(substring, previousOffset)
        val endIndex = startIndex + substring.length

        if (startIndex >= 0) {
            finalText.setSpan(UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            previousOffset = startIndex + 1
        }
    }

    this.text = finalText
}

fun TextView.setEndDrawableRes(resId: Int?) {
    // Passing null or 0 clears the end drawable, and the start, top and bottom slots are cleared
    // too.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, resId ?: 0, 0)
}

/*
 * Replaces the paint's typeface with the given one for both drawing and measuring, so measured
 * text width matches what is drawn.
 */
package app.ui.extensions

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val newType: Typeface) : TypefaceSpan("") {
    override fun updateDrawState(paint: TextPaint) = apply(paint, newType)
    override fun updateMeasureState(paint: TextPaint) = apply(paint, newType)

    companion object {
        private fun apply(paint: Paint, typeface: Typeface) = run {
            // Styles the old typeface had but the new one lacks are emulated; e.g. old BOLD|ITALIC
            // with new ITALIC leaves BOLD, which turns on fake bold.
            val oldStyle = (paint.typeface?.style ?: Typeface.NORMAL) and typeface.style.inv()
            if ((oldStyle and Typeface.BOLD) != 0) paint.isFakeBoldText = true
            if ((oldStyle and Typeface.ITALIC) != 0) paint.textSkewX = -.25f
            paint.typeface = typeface
        }
    }
}

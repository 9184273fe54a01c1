/*
 * Adds Context helpers for reading pixel dimensions, drawables, colors and fonts through the
 * compat libraries.
 */
package app.android.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun Context.dimenPx(resId: Int): Int = resources.getDimensionPixelSize(resId)

/**
 * A missing resource id returns null instead of throwing Resources.NotFoundException.
 */
fun Context.getDrawableOrNull(resId: Int): Drawable? = try {
    ContextCompat.getDrawable(this, resId)
} catch (e: Resources.NotFoundException) {
    null
}

fun Context.getColorCompat(resId: Int): Int = ContextCompat.getColor(this, resId)

fun Context.getTypefaceCompat(resId: Int): Typeface? = ResourcesCompat.getFont(this, resId)

/*
 * Shows toasts that are long unless isShort is set. On R and later (isAtLeastR), text goes to a
 * plain system toast. Below R it is drawn in a custom inflated layout that can be lifted above the
 * bottom edge. showToastResId resolves the string itself only on the older path.
 */
package app.android.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import android.widget.Toast.LENGTH_SHORT
import app.device.info.isAtLeastR
import io.talvaria.app.R

/**
 * Uses LENGTH_LONG by default; only isShort = true gives LENGTH_SHORT.
 */
fun Context.showToastShort(resId: Int, isShort: Boolean = false) {
    Toast.makeText(
        this,
        resId,
        if(!isShort) {
            LENGTH_LONG
        } else {
            LENGTH_SHORT
        }
    ).show()
}

fun Context.showToastResId(textId: Int, withOffset: Boolean = false, isShort: Boolean = false) {
    // On R and later withOffset has no effect, since the plain toast takes no offset.
    if (isAtLeastR()) {
        showToastShort(textId, isShort)
    } else {
        showToastText(getString(textId), withOffset, isShort)
    }
}

fun Context.showToastText(text: String, withOffset: Boolean = false, isShort: Boolean = false) {
    if (isAtLeastR()) {
        showToast(text, isShort)
    } else {
        showCustomToast(text, if(!isShort) LENGTH_LONG else LENGTH_SHORT, withOffset)
    }
}

private fun Context.showCustomToast(text: String, duration: Int, withOffset: Boolean) {
    val view = LayoutInflater.from(this).inflate(R.layout.toast, null, false)
    val textView = view.findViewById<TextView>(R.id.text)
    textView.text = text

    val toast = Toast(this)
    toast.duration = duration
    toast.view = view
    if (withOffset) {
        // Each dp value is converted separately and then summed: at density 2 that is 148 + 48 =
        // 196 px above the bottom.
        toast.setGravity(
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
            0,
            (dpToPxFloat(74) + dpToPxFloat(24)).toInt()
        )
    }
    toast.show()
}

fun Context.showToast(text: String, isShort: Boolean = false) {
    Toast.makeText(
        this,
        text,
        if(!isShort) {
            LENGTH_LONG
        } else {
            LENGTH_SHORT
        }
    ).show()
}

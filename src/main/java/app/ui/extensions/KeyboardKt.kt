/*
 * Hides the soft keyboard, clears focus, and reports the keyboard height to a callback through
 * window insets. hideKeyboard hides the keyboard first and then clears focus, by default on the
 * current focus.
 */
package app.ui.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.device.info.isAtLeastR
import z.adv.presentation.fragments.core.insets.navigationBarHeight

fun Activity.hideSoftInput(view: View? = currentFocus) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Nothing happens when no view has focus.
    view?.also {
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

// clear current view focus
fun Activity.clearFocus(view: View? = currentFocus) {
    view?.clearFocus()
}

fun View.setKeyboardListener(
    rootView: View,
    listener: (imeHeight: Int) -> Unit,
) {
    // On R and newer, the height comes from the root view's platform insets, or 0 when those are
    // unavailable. Older versions subtract this view's navigation bar height from the compat IME
    // inset.
    if (isAtLeastR()) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v: View, insets: WindowInsetsCompat ->
            val imeHeight = rootView.rootWindowInsets
                ?.getInsets(WindowInsets.Type.ime())?.bottom
                ?: 0

            listener(imeHeight)
            // The insets are returned unchanged, so later handlers still receive them.
            insets
        }
    } else {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v: View, insets: WindowInsetsCompat ->
            // IME inset minus the navigation bar height of this view
            val imeHeight =
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom -
                        this.navigationBarHeight
            listener(imeHeight)
            insets
        }
    }
}

// hide keyboard and clear focus from view
fun Activity.hideKeyboard(view: View? = currentFocus) {
    hideSoftInput(view)
    clearFocus(view)
}

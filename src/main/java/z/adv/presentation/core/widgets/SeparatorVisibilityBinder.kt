/*
 * Shows the separator while a PressableTextView reports PRESSED and hides it on UNPRESSED, keeping
 * its layout space; any other state leaves it unchanged.
 */
package z.adv.presentation.core.widgets

import android.os.Handler
import android.os.Looper
import android.view.View

fun bindSeparator(
    view: PressableTextView,
    separator: View,
) {
    view.pressListener = { state ->
        Handler(Looper.getMainLooper()).post {
            applySeparatorVisibility(state, separator)
        }
    }
}

private fun applySeparatorVisibility(
    pressState: PressableTextView.PressState,
    separator: View,
) {
    when (pressState) {
        PressableTextView.PressState.PRESSED -> separator.visibility = View.VISIBLE
        PressableTextView.PressState.UNPRESSED -> separator.visibility = View.INVISIBLE
        else -> Unit
    }
}

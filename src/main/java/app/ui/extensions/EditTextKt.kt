package app.ui.extensions

import android.widget.EditText
import java.util.Locale

/**
 * A method to set receiver for IME_ACTION
 * @param imeAction android ime_action from EditorInfo
 * @param action action to be executed when receiver received specific IME action
 */
fun EditText.setOnImeAction(imeAction: Int, action: () -> Unit) {
    // Returning true consumes only the matching action; any other action ID returns false, so the
    // default editor handling still runs.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == imeAction) {
            action()
            return@setOnEditorActionListener true
        } else return@setOnEditorActionListener false
    }
}

fun EditText.uppercaseHint() {
    hint = hint.toString().uppercase(Locale.getDefault())
}

/*
 * Passes only the finished text to a callback, as a String, with a flag that mutes the callback
 * until it is cleared.
 */
package app.ui.extensions

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(
    private val onTextChanged: (String) -> Unit,
) : TextWatcher {

    private var suppressCallback = false

    fun setSuppressCallback(suppress: Boolean) {
        suppressCallback = suppress
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // Changes made while the callback is suppressed are dropped, not queued.
        if (!suppressCallback) {
            onTextChanged(editable.toString())
        }
    }
}

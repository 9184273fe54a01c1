package app.ui.extensions

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher

class MaskTextWatcher(val mask: String) : TextWatcher {
    private var isApplyingMask = false

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(editable: Editable) {
        // applyMask edits the editable, which fires afterTextChanged again; the flag stops that
        // recursion.
        if (isApplyingMask) return
        isApplyingMask = true
        applyMask(editable, mask)
        isApplyingMask = false
    }

    companion object {
        /**
         * Masks the given editable in place.
         *
         * @param text - The representative editable
         * @param mask - The input mask
         */
        fun applyMask(text: Editable, mask: String) {
            // A blank mask leaves the text untouched, non-digits included.
            if (mask.isBlank()) return

            /* Removes all characters from string that aren't digits */
            run { var i = 0; while (i < text.length) { if (Character.isDigit(text[i])) i += 1 else text.replace(i, i + 1, "") } }

            /* Weave mask with editable */
            var editableIndex = 0
            // Letters in the mask are slots for one input digit. Other non-digits are literals
            // inserted into the text. A mask digit must be matched exactly. For example, mask
            // "(AAA) AAA" with input "12345" gives "(123) 45".
            mask.forEachIndexed { maskIndex, maskChar ->
                if (text.length <= editableIndex) return@forEachIndexed
                // Advances for every mask char, literal or slot, so text and mask indices stay
                // aligned.
                val currentEditableIndex = editableIndex++
                val maskCharType = Character.getType(maskChar)
                var inType = when (maskCharType) {
                    Character.DECIMAL_DIGIT_NUMBER.toInt() -> true
                    Character.UPPERCASE_LETTER.toInt(),
                    Character.LOWERCASE_LETTER.toInt() -> false
                    else -> null
                } ?: run { text.replace(currentEditableIndex, currentEditableIndex, maskChar.toString()); return@run false }
                // Letter slots and inserted literals need no matching.
                if (!inType) return@forEachIndexed

                /* Clears any surplus input that doesn't match the format */
                removeMismatchedChars(currentEditableIndex, maskCharType, maskChar, text)
            }

            // Input beyond the mask is dropped.
            if (text.length > mask.length) text.delete(mask.length, text.length)
        }

        fun applyMaskToText(text: String, mask: String): String
                = SpannableStringBuilder(text).apply { applyMask(this, mask) }.toString()

        /**
         * If the mask character is a digit, removes the characters of the editable at [currentEditableIndex] until the
         * character there matches [maskChar].
         *
         * @param currentEditableIndex The index relative to the current editable
         * @param maskCharType The type of the mask character the index relative to the mask is pointing to
         * @param maskChar The mask character the index relative to the mask is pointing to
         * @param editable The representative editable
         */
        private fun removeMismatchedChars(currentEditableIndex: Int, maskCharType: Int, maskChar: Char, editable: Editable) {
            // Removes input chars at this position until one equals the mask digit. If none does,
            // all input from here on is removed.
            if (maskCharType == Character.DECIMAL_DIGIT_NUMBER.toInt() &&
                currentEditableIndex < editable.length &&
                maskChar != editable[currentEditableIndex]
            ) {
                editable.replace(currentEditableIndex, currentEditableIndex + 1, "")
                removeMismatchedChars(currentEditableIndex, maskCharType, maskChar, editable)
            }
        }
    }
}

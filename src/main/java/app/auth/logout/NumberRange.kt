package app.auth.logout

/**
 * Validates and parses numbers in the range 1..15.
 */
class NumberRange {

    /**
     * Checks if the given string represents a number within 1..15.
     * @param text The string to check
     * @return true if the text is a number within the range, false otherwise
     */
    fun isInRange(text: String): Boolean {
        // toIntOrNull gives null for blank, non-numeric or Int-overflowing text, so "99999999999"
        // returns false.
        val number = text.toIntOrNull()
        return number != null && number in 1..15
    }

    /**
     * Parses the given string to an integer, clamping the result to 1..15.
     * If parsing fails, returns 1.
     * @param text The string to parse
     * @return The parsed number clamped to [1, 15], or 1 if parsing fails
     */
    fun parseClamped(text: String): Int {
        // Unparsable text falls back to 1, and numbers are clamped: "40" gives 15, "-3" gives 1.
        val number = text.toIntOrNull() ?: return 1
        return number.coerceIn(1, 15)
    }
}

/*
 * Validates strings with two patterns compiled on first use: a whole-string email shape and an
 * https link to one of three messenger hosts.
 */
package app.auth.logout

import java.util.regex.Pattern

class LinkValidator {

    private val emailPatternLazy = lazy {
        Pattern.compile("([^@\\s]+)@([^@\\s]+)\\.([^@\\s]+)")
    }
    private val emailPattern: Pattern
        get() {
            return emailPatternLazy.value
        }

    private val urlRegexLazy = lazy { Regex("https://(t\\.me|wa\\.me|m\\.me)/") }
    private val urlRegex: Regex
        get() {
            return urlRegexLazy.value
        }

    fun isMessengerLink(url: String): Boolean {
        // Searches anywhere in the string, so text before or after the link is allowed.
        return urlRegex.containsMatchIn(url)
    }

    fun isValidEmail(email: String): Boolean {
        return emailPattern.matcher(email).matches()
    }

    companion object

}

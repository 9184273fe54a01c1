/*
 * Builds and trims plus-prefixed phone numbers from a country code and a local part.
 */
package app.auth.token

private fun String.removeWhitespace() = replace("\\s".toRegex(), "")

fun formatNumberCompact(code: String, phone: String) =
    "+${code.removeWhitespace()}${phone.removeWhitespace()}"

fun formatNumber(code: String, phone: String) = "+$code $phone"

fun String.isDigits() = all {
    it.isDigit()
}

fun String.stripNonDigits() = replace("[^0-9]".toRegex(), "")

/**
 * Drops the plus sign and the code, so "+447700" with "44" gives "7700".
 */
fun String.stripCountryCode(code: String) = substring(code.length + 1)

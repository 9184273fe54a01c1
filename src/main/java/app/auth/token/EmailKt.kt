/*
 * Counts any string containing an at sign as an email address.
 */
package app.auth.token

fun String.isEmail(): Boolean {
    return contains("@")
}

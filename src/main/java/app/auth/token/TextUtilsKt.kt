/*
 * Joins and splits strings on a <next> marker and renders HTML as plain text, giving empty text
 * for null.
 */
package app.auth.token

import android.text.Html
import app.device.info.isAtLeastN

fun List<String>.joinWithNext() = joinToString("<next>")

fun String.splitOnNext() = split("<next>")

@Suppress("DEPRECATION")
fun htmlToText(source: String?) = source?.run {
    if (isAtLeastN()) Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    else Html.fromHtml(this)
} ?: ""

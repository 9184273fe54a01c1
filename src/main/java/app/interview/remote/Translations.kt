/*
 * Looks up a translation text by key, giving an empty string when no entry matches.
 */
package app.interview.remote

import norrator.hint.client_locale_public.v1alpha.ClientLocalePublicOuterClass.Translation

private fun List<Translation>.findTranslation(key: String): String {
    return this.find { it.key == key }?.text ?: ""
}

fun List<Translation>.extractText(key: String): String {
    return findTranslation(key)
}

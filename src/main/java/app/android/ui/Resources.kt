/*
 * Returns an empty array instead of throwing when the string-array resource is missing.
 */
package app.android.ui

import android.content.res.Resources

fun Resources.getStringArrayOrEmpty(stringArrayId: Int): Array<String> =
    try {
        getStringArray(stringArrayId)
    } catch (e: Resources.NotFoundException) {
        arrayOf()
    }

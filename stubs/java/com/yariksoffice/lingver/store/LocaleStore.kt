// Stand-in for the Lingver library's locale store (com.yariksoffice.lingver.store), which is not
// served here. Declares the members that the app's store (DefaultLocaleSettings) implements.
package com.yariksoffice.lingver.store

import java.util.Locale

/** Where [com.yariksoffice.lingver.Lingver] reads and persists the app's locale. */
interface LocaleStore {

    /** The persisted locale. */
    val locale: Locale

    /** True when the device's system locale is followed instead of [locale]. */
    val isOverrideEnabled: Boolean

    /** Persists whether the system locale is followed. */
    fun setFeatureFlag(enabled: Boolean)

    /** Persists the chosen locale. */
    fun setLocale(locale: Locale)
}

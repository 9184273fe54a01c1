/*
 * Adds nothing of its own to the Lingver library's LocaleStore interface.
 */
package app.prefs.locale

interface LocaleSettingsProvider : com.yariksoffice.lingver.store.LocaleStore

/*
 * Holds the current language as a Locale and a tag, whether the system default applies, a setter
 * by tag, and streams of the user Locale and selectable languages.
 */
package app.prefs.locale

import app.alert.model.SelectableItem
import java.util.Locale
import io.reactivex.Observable
import app.domain.pojo.settings.Language

interface LocaleSettings {
    val isSystemDefault: Boolean
    fun setLanguageTag(tag: String)

    /**
     * Returns Observable that emits a list of selectable languages.
     *
     */
    fun observeSupportedLocales(): Observable<List<SelectableItem<Language>>>


    fun userLocaleObservable(): Observable<Locale>

    val locale: Locale
    val languageTag: String
}

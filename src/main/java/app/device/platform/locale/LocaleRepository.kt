/*
 * Keeps the chosen app locale as a JSON string under the AppLocale preference and turns it back
 * into a Locale for reading and observing. The supported languages are built once, on first use,
 * from parallel resource arrays matched by index. An unknown language code, or a stored string
 * that does not parse, falls back to the device language, then English, then the first supported
 * language. The observe methods build on the store's string stream and drop repeated values.
 */
package app.device.platform.locale

import android.content.Context
import android.content.res.TypedArray
import app.android.ui.getStringArrayOrEmpty
import app.device.CountryCodeProvider
import app.alert.model.SelectableItem
import app.preferences.keys.PreferenceKey.AppLocale
import app.preferences.keys.PreferenceStore
import app.prefs.locale.LocaleSettings
import io.talvaria.app.R
import io.reactivex.Observable
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import app.domain.pojo.settings.Language

class LocaleRepository(
    private val preferencesProvider: PreferenceStore,
    private val context: Context,
    private val localeUtils: CountryCodeProvider
) : LocaleSettings {

    // True when a locale has been stored in the preferences.
    override val isSystemDefault: Boolean
        get() = preferencesProvider.getString(AppLocale).isNotBlank()

    private val supportedLanguages: List<Language> by lazy { getBuiltLanguages() }

    override val languageTag: String
        get() = localeUtils.deviceLocale.language
    /**
     * Marks each language whose code equals the current locale's language. For example, a stored
     * "de" marks only the "de" entry, and no entry is marked when nothing matches.
     */
    override fun observeSupportedLocales(): Observable<List<SelectableItem<Language>>> =
        userLocaleObservable()
            .map { userLocale: Locale ->
                supportedLanguages.map { SelectableItem(it, it.code == userLocale.language) }
            }
            .distinctUntilChanged()

    override fun userLocaleObservable(): Observable<Locale> =
        preferencesProvider.stringValueObservable(AppLocale)
            .map { it.mapToLocale() }
            .distinctUntilChanged()

    override fun setLanguageTag(code: String) {
        // An unknown code does not fail; the default language is saved instead.
        val language = supportedLanguages.find { it.code == code } ?: resolveDefaultLanguage()
        saveLocale(language.toLocale())
    }


    override val locale: Locale
        get() {
            val pref = preferencesProvider.getString(AppLocale)
            return pref.mapToLocale()
        }


    private fun getBuiltLanguages(): List<Language> {
        val resources = context.resources
        val codesArray: TypedArray = resources.obtainTypedArray(R.array.languages)
        val names: Array<String> = resources.getStringArrayOrEmpty(R.array.language_names)
        val titles: Array<String> = resources.getStringArrayOrEmpty(R.array.language_title)
        val countries = resources.getStringArrayOrEmpty(R.array.language_country)

        try {
            val languages = mutableListOf<Language>()
            // The code array sets the count; a name, title or country missing at the same index
            // becomes an empty string.
            for (i in 0 until codesArray.length()) {
                languages.add(
                    Language(
                        code = codesArray.getString(i) ?: "",
                        name = names.getOrNull(i) ?: "",
                        title = titles.getOrNull(i) ?: "",
                        country = countries.getOrNull(i) ?: ""
                    )
                )
            }
            return languages
        } finally {
            // The TypedArray has to be recycled after use; finally does this even if building a
            // Language throws.
            codesArray.recycle()
        }
    }

    private fun saveLocale(locale: Locale) {
        // The locale is stored as JSON with language, country and variant, for example
        // {"language":"de","country":"DE","variant":""}. parseLocale reads back exactly these
        // three keys.
        val json = JSONObject()
        json.put("language", locale.language)
        json.put("country", locale.country)
        json.put("variant", locale.variant)
        preferencesProvider.putString(AppLocale, json.toString())
    }

    // Device language first, then English, then the first supported language.
    private fun resolveDefaultLanguage(): Language {
        return supportedLanguages.find { it.code == languageTag }
            ?: supportedLanguages.find { it.code == "en" }
            ?: supportedLanguages[0]
    }

    private fun String.mapToLocale(): Locale {
        val parsedLocale = parseLocale()

        // A string that is not a JSON object holding all three keys makes parseLocale return null,
        // and that null maps to the default language.
        return parsedLocale ?: resolveDefaultLanguage().toLocale()
    }

    companion object {
        private fun Language.toLocale(): Locale {
            // The variant is left empty, and the country comes from the resource array, so a
            // missing country gives an empty one.
            return Locale(code, country)
        }

        private fun String.parseLocale(): Locale? {
            return try {
                val json = JSONObject(this)
                Locale(
                    json.getString("language"),
                    json.getString("country"),
                    json.getString("variant")
                )
            } catch (ignored: JSONException) {
                // Both non-JSON text and a missing key throw JSONException, so either case yields
                // null here.
                null
            }
        }
    }
}

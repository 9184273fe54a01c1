package app.auth.logout

import android.content.Context
import app.domain.pojo.settings.Language
import app.prefs.locale.LocaleSettings
import com.yariksoffice.lingver.Lingver
import java.util.Locale

/**
 * Manager for locale application operations.
 *
 * @property lingver Lingver instance for locale application
 * @property localizationProvider Localization settings provider
 */
class LocaleManager(
    private val lingver: Lingver,
    private val localizationProvider: LocaleSettings
) {

    /**
     * Applies the given locale to the context.
     */
    fun applyLocale(context: Context, locale: Locale) {
        // Only the language part is stored as the tag. The country goes to Lingver but is not
        // saved in the provider.
        localizationProvider.setLanguageTag(locale.language)
        lingver.setLocale(context, locale.language, locale.country)
    }

    /**
     * Applies the given language to the context.
     */
    fun applyLanguage(context: Context, language: Language) {
        // The tag comes from language.code alone, and language.country is applied but not stored.
        localizationProvider.setLanguageTag(language.code)
        lingver.setLocale(context, language.code, language.country)
    }

    /**
     * Re-applies the provider's locale when its systemDefault flag is set.
     */
    fun applySavedLocale(context: Context) {
        // When systemDefault is false, this does nothing and the current locale stays as it is.
        if (localizationProvider.isSystemDefault) {
            applyLocale(context, localizationProvider.locale)
        }
    }
}

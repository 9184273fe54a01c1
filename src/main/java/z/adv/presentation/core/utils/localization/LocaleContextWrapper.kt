/*
 * Builds a context whose resources use a given locale, picking the locale-list API on Android N
 * and later or the deprecated single-locale field on older versions. wrap copies the current
 * configuration and changes its locale, and the process default locale, only when the language
 * differs. It then either creates a new configuration context or updates the passed context's
 * resources in place.
 */
package z.adv.presentation.core.utils.localization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import app.device.info.isAtLeastN
import java.util.Locale

class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {

        fun wrap(
            context: Context,
            locale: Locale
        ): ContextWrapper {
            // A copy is taken so the N+ path leaves the passed context's own configuration
            // untouched.
            val configuration = Configuration(context.resources.configuration)
            val currentLocale = if (isAtLeastN()) {
                readPrimaryLocale(configuration)
            } else {
                readLocale(configuration)
            }
            // Only the language is compared. With a current locale of en-US and a requested en-GB,
            // the configuration and the default locale stay unchanged.
            if (currentLocale.language != locale.language) {
                Locale.setDefault(locale)
                if (isAtLeastN()) {
                    writeLocaleApi(configuration, locale)
                } else {
                    writeLocaleLegacy(configuration, locale)
                }
            }
            val newContext: Context
            if (isAtLeastN()) {
                newContext = context.createConfigurationContext(configuration)
            } else {
                // On older versions this changes the resources of the passed context itself, and
                // that same context is what gets wrapped.
                context.resources
                    .updateConfiguration(configuration, context.resources.displayMetrics)
                newContext = context
            }
            return LocaleContextWrapper(newContext)
        }


        /**
         * The first entry of the locale list is the primary locale.
         */
        private fun readPrimaryLocale(configuration: Configuration): Locale =
            configuration.locales.get(0)

        @Suppress("DEPRECATION")
        private fun readLocale(configuration: Configuration): Locale = configuration.locale


        private fun writeLocaleApi(configuration: Configuration, locale: Locale) =
            configuration.setLocale(locale)


        @Suppress("DEPRECATION")
        private fun writeLocaleLegacy(configuration: Configuration, locale: Locale) {
            configuration.locale = locale
        }

    }

}

/*
 * Builds the URL on each read by inserting the current locale's language code into a fixed
 * template.
 */
package app.realmoney.url

import app.prefs.locale.LocaleSettings

class RealMoneyUrlProvider(
    private val localizationProvider: LocaleSettings,
) : UrlProvider {

    override val url: String
        get() {
            return BALANCE_URL.format(localizationProvider.locale.language)
        }

    companion object {

        private const val BALANCE_URL = "https://web.example/%s"

    }

}

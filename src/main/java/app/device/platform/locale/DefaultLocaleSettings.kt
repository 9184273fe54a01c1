/*
 * Exposes the locale of the wrapped LocaleSettings, while always reporting the override as
 * disabled and silently ignoring every attempt to change the flag or the locale.
 */
package app.device.platform.locale

import app.prefs.locale.LocaleSettings
import app.prefs.locale.LocaleSettingsProvider
import java.util.Locale

class DefaultLocaleSettings(private val localizationProvider: LocaleSettings) : LocaleSettingsProvider {
    override val locale: Locale
        get() = localizationProvider.locale

    override val isOverrideEnabled: Boolean
        get() = false

    override fun setFeatureFlag(enabled: Boolean) {}
    override fun setLocale(locale: Locale) {}
}

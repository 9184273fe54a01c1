package app.auth.logout

import app.domain.pojo.settings.Mode
import app.features.AppConfig

/**
 * Provider for settings items based on available modes.
 *
 * @property appConfig Application configuration
 */
class SettingsItemsProvider(private val appConfig: AppConfig) {

    /**
     * Gets the list of available settings based on app configuration.
     */
    fun getAvailableSettings(): List<Mode> {
        return buildList {
            // Idle is always added first, so the list is never empty. The order is always Idle,
            // Active, Closed.
            add(Mode.Idle)
            if (appConfig.isActiveModeEnabled()) {
                add(Mode.Active)
            }
            if (appConfig.isClosedModeEnabled()) {
                add(Mode.Closed)
            }
        }
    }
}

package app.features

/**
 * Switches that callers ask for by name; FeatureFlags keeps the numbered ones.
 */
interface AppConfig {
    val isDebugMode: Boolean

    fun isNativeAuthEnabled(): Boolean
    fun isNewAuthEnabled(): Boolean
    fun isActiveModeEnabled(): Boolean
    fun isClosedModeEnabled(): Boolean
    fun isBottomConnectedEnabled(): Boolean
}

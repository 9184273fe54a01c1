/*
 * Enumerates push-notification providers for PushRegistration; PUSHY is the only constant.
 */
package app.analytics.events3

enum class PushProvider {
    PUSHY,
}

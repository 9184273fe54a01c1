/*
 * Pairs a push device token with its provider; toString labels it RegisterPushNotificationsInfo,
 * not the class name.
 */
package app.analytics.events3

data class PushRegistration(val deviceToken: String, val provider: PushProvider) {
    override fun toString(): String =
        "RegisterPushNotificationsInfo(deviceToken=$deviceToken, provider=$provider)"
}

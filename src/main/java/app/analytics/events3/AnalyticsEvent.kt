/*
 * Models analytics events as a sealed hierarchy; each subclass passes its fixed event name and a
 * string parameter map built from its own fields.
 */
package app.analytics.events3

sealed class AnalyticsEvent(val name: String, val params: Map<String,String>) {
    data class FirstStart(val installId: String,
                          val appVersion: String,
                          val referrerUrl: String
    ) : AnalyticsEvent("first_start", mapOf(
        "install_id" to installId,
        "application_version" to appVersion,
        "referrer_url" to referrerUrl
    ))
}

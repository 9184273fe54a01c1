package app.push.api

import app.analytics.event.AnalyticsEvent

/**
 * Push registration lifecycle; setToken takes the token, track receives analytics events.
 */
interface PushRegistry {
    fun register()
    fun unregister()
    fun track(event: AnalyticsEvent)
    fun setToken(token: String)
}

package app.push.api

import app.analytics.event.AnalyticsEvent

/**
 * Club poker screen analytics; logQuitPokerClub receives the quit event to send on.
 */
interface PushRegistry {
    fun logTellUsReasonOpened()
    fun logScreenClosed()
    fun logQuitPokerClub(event: AnalyticsEvent)
    fun logEvent(eventName: String?)
}

package app.trainer.metrics.channel

import app.analytics.event.AnalyticsError
import app.analytics.event.AnalyticsEvent

/**
 * A channel that reports events and errors.
 */
interface ChannelEvents : ChannelBase {
    fun attachListener(event: AnalyticsEvent)
    fun attachHandler(error: AnalyticsError)
}

package app.trainer.metrics.channel

import app.analytics.event.AnalyticsEvent

/**
 * A channel that reports events and labels this install with its own id (null when disabled).
 */
interface ChannelLabel : ChannelBase {
    val label: String?
    fun attach(event: AnalyticsEvent)
}

package app.trainer.metrics.channel

/**
 * Stored state of the trial-balance analytics: whether tracking is on, the last reported bucket
 * and the last balance seen.
 */
interface ChannelState {
    var isReady: Boolean
    var lastSeen: Long
    var deadline: Long
    fun clear()
}

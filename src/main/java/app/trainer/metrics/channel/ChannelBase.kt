package app.trainer.metrics.channel

/**
 * An analytics or push SDK channel. shutdown() starts the channel's SDK once, at app start.
 */
interface ChannelBase {
    fun shutdown()
}

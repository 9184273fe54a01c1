package app.trainer.metrics.channel

/**
 * The install referrer: its address and whether it was already sent (connect() marks it sent).
 */
interface ChannelConnection : ChannelBase {
    val isConnected: Boolean
    val address: String
    fun connect()
}

package app.trainer.metrics.channel

/**
 * A channel that is only started.
 */
interface ChannelHandle : ChannelBase

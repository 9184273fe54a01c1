package app.trainer.metrics.channel

/**
 * The remote config channel; it is only started.
 */
interface ChannelRemoteConfig : ChannelBase

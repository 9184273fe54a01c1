package app.trainer.model

/**
 * Tells that the trainer is ready for the next hand, so the current one has finished.
 */
class ReadyMessage(timestamp: Long) : Timestamped(timestamp)

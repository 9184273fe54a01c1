/*
 * Passes a fixed zero timestamp to Timestamped and adds no state.
 */
package app.trainer.model

class DefaultTimestampedMessage protected constructor() : Timestamped(0)

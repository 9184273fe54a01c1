/*
 * Keeps a private AbuseTrainerMessage list and hands its timestamp to Timestamped.
 */
package app.trainer.model

class GlobalTrainerMessage(
    private val globalMessages: List<AbuseTrainerMessage>,
    timestamp: Long,
) : Timestamped(timestamp)

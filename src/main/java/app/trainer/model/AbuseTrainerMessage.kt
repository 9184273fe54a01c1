/*
 * Wraps one string-to-string map as an immutable value with generated equality.
 */
package app.trainer.model

data class AbuseTrainerMessage(
    val map: Map<String, String>
)

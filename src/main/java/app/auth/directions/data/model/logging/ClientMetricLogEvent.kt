/*
 * Turns a failed call into a metric event. fromMessage takes the operation name and its throwable
 * and returns an event with the matching reason, id 0 and the current time. It returns null for
 * connection errors and for unknown names, so only non-connection failures of four known
 * operations are counted.
 */
package app.auth.directions.data.model.logging

import z.adv.domain.core.exceptions.isConnectionError

/**
 * Metric based ON events not individual data info
 */
data class ClientMetricLogEvent(
    val id: Long = 0L,
    val reason: ClientMetricReason,
    val millis: Long = System.currentTimeMillis()
) {
    enum class ClientMetricReason {
        INIT_ACCOUNT_SESSION,
        SESSION_CONTROL,
        FEEDBACK_CHANNEL,
        PUSH_PROTOCOL_MESSAGE
    }

    companion object FACTORY {
        fun fromMessage(message: String, throwable: Throwable): ClientMetricLogEvent? {
            // This is checked first, so a connection error gives null whatever the message says.
            val isConnectionError = throwable.isConnectionError()
            if (!isConnectionError) {
                // Names must match exactly, case included: "PushProtocolMessage" gives
                // PUSH_PROTOCOL_MESSAGE, but "pushProtocolMessage" gives null.
                return when (message) {
                    ("InitAccountSession") -> ClientMetricLogEvent(
                        reason = ClientMetricReason.INIT_ACCOUNT_SESSION
                    )
                    ("SubscribeToControlChannel") -> ClientMetricLogEvent(
                        reason = ClientMetricReason.SESSION_CONTROL
                    )
                    ("SubscribeToFeedbackChannel") -> ClientMetricLogEvent(
                        reason = ClientMetricReason.FEEDBACK_CHANNEL
                    )
                    ("PushProtocolMessage") -> ClientMetricLogEvent(
                        reason = ClientMetricReason.PUSH_PROTOCOL_MESSAGE
                    )
                    else -> null
                }
            }
            // Reached only when the throwable is a connection error.
            return null
        }
    }
}

/*
 * Turns a Throwable into the message shown to the user. Checks run in order: connection errors
 * give NoInternet, gRPC unauthenticated gives ResourceExhausted, anything else ServiceUnavailable.
 */
package app.navigation.command

import app.navigation.command.TabMessage.NoInternet
import app.navigation.command.TabMessage.ResourceExhausted
import app.navigation.command.TabMessage.ServiceUnavailable
import z.adv.domain.core.exceptions.isConnectionError
import z.adv.domain.core.exceptions.isGrpcUnauthenticated

fun Throwable.toUiMessage() =
    when {
        isConnectionError() -> NoInternet
        isGrpcUnauthenticated() -> ResourceExhausted
        else -> ServiceUnavailable
    }

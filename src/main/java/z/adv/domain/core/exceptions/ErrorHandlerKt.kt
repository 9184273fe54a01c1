/*
 * Routes errors: handle silently drops connection errors and gRPC INTERNAL errors, offers all
 * others to the caller's block, and logs and reports to analytics whatever the block does not
 * claim. The other helpers classify throwables and pick string resources for user messages.
 */
package z.adv.domain.core.exceptions

import app.analytics.event.AnalyticsError
import io.talvaria.app.R
import io.grpc.Status
import io.grpc.StatusRuntimeException
import org.slf4j.LoggerFactory
import presentation.app.AppHolder
import java.net.UnknownHostException

fun Any.handle(throwable: Throwable, userBlock: (throwable: Throwable) -> Boolean = { false }) {

    // Connection errors are found anywhere in the cause chain, while INTERNAL is checked only on
    // the top throwable.
    if (throwable.isConnectionError() || throwable.isGrpcInternalError()) return

    // The block returns true to mark an error as handled; the default returns false, so by default
    // every remaining error is logged.
    if (!userBlock(throwable)) {
        logUnexpectedError(throwable)
    }
}

fun Throwable.isConnectionError(): Boolean {
    var error: Throwable? = this
    while (error != null) {
        if (error.isNetworkError()) return true
        error = error.cause
    }
    return false
}

private fun Throwable.isNetworkError() = this is NoConnectionException || this is UnknownHostException

private fun Any.logUnexpectedError(error: Throwable) {
    LoggerFactory.getLogger("app").error("unexpected error ", error)
    AppHolder.instance.analyticsInteractor.reportError(AnalyticsError("Unexpected error", error))
}

/**
 * Only the top throwable is checked here, unlike isConnectionError, so a wrapped
 * UnknownHostException maps to service_unavailable.
 */
internal fun Throwable.getConnectionMessageRes() = when (this) {
    is NoConnectionException,
    is UnknownHostException -> R.string.check_connection
    else -> R.string.service_unavailable
}

fun Throwable.getErrorMessageRes() = when (this) {
    is NoConnectionException,
    is UnknownHostException -> R.string.internet_connection_error
    else -> R.string.service_unavailable
}

private fun Throwable.isGrpcInternalError(): Boolean {
    // Status codes are compared by their numeric value.
    return this is StatusRuntimeException && status.code.value() == Status.INTERNAL.code.value()
}

fun Throwable.isGrpcUnauthenticated(): Boolean {
    return this is StatusRuntimeException && status.code.value() == Status.UNAUTHENTICATED.code.value()
}

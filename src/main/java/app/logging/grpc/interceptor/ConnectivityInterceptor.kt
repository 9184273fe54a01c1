/*
 * A gRPC client interceptor wraps every new call so that starting it first checks device
 * connectivity through the ConnectivityManager. When offline it throws NoConnectionException
 * instead of starting the call; otherwise the call is forwarded unchanged. Connectivity is checked
 * when the call starts, not when the interceptor creates it.
 */
package app.logging.grpc.interceptor

import android.net.ConnectivityManager
import app.device.info.isNetworkConnected
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import z.adv.domain.core.exceptions.NoConnectionException

class ConnectivityInterceptor(
    private val connectivityManager: ConnectivityManager
) : ClientInterceptor {

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> =
        CheckedCall(next.newCall(method, callOptions))

    /**
     * Declared inner so it can read the outer class's connectivityManager.
     */
    private inner class CheckedCall<ReqT, RespT>(
        call: ClientCall<ReqT, RespT>
    ) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
        // Fails the call before it is started when the device has no network.
        override fun start(responseListener: ClientCall.Listener<RespT>, headers: Metadata) {
            if (!connectivityManager.isNetworkConnected()) {
                // The exception reaches the caller of start, and the wrapped call is never
                // started, so the listener gets no callbacks.
                throw NoConnectionException()
            }
            super.start(responseListener, headers)
        }
    }
}

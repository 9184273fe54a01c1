/*
 * Wraps every outgoing call so that its headers carry the value of player.getTitle() as a bearer
 * token. It also watches the call's close status for UNAUTHENTICATED.
 */
package app.deviceids.grpc.channel.interceptor

import app.player.api.Player
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status

/**
 * Sends the player's access token as "authorization: Bearer <token>" and, when the server answers
 * UNAUTHENTICATED, asks the player to refresh that token for the calls that follow.
 */
class AuthInterceptor(private val player: Player) : ClientInterceptor {
    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        // Read once when the call is created, so this call always sends this value, and
        // scheduleTask receives exactly the token the call sent.
        val token = player.getTitle()
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                // A blank token sends no authorization header at all.
                if (token.isNotBlank()) headers.put(AUTHORIZATION, "Bearer $token")
                super.start(object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    override fun onClose(status: Status, trailers: Metadata) {
                        // Only calls that sent a token trigger scheduleTask. The close is always
                        // forwarded afterwards, so the caller still sees UNAUTHENTICATED.
                        if (status.code == Status.Code.UNAUTHENTICATED && token.isNotBlank()) {
                            player.scheduleTask(token) { }
                        }
                        super.onClose(status, trailers)
                    }
                }, headers)
            }
        }
    }

    companion object {
        private val AUTHORIZATION: Metadata.Key<String> =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
    }
}

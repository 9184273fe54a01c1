/*
 * Wraps every call made through the channel so that two fixed ASCII headers, version_name and
 * version_code, are added to the outgoing metadata before the call starts. The completed headers
 * are then logged at debug level to a logger named gRPC. The log tag joins the url with a segment
 * of the full method name. Responses reach the caller's listener through an inner listener that
 * changes nothing.
 */
package app.logging.grpc.interceptor

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class HeaderInterceptor(private val url: String) : ClientInterceptor {
    private val logger: Logger = LoggerFactory.getLogger("gRPC")

    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        val call = next.newCall(method, callOptions)
        // For a full name like pkg.Service/Method, the split gives [pkg.Service, Method]; the
        // whole full name is used only when secondOrNull returns null.
        return HeaderCall(call, "$url ${method.fullMethodName.split("/").secondOrNull() ?: method.fullMethodName}")
    }

    private inner class HeaderCall<ReqT, RespT>(
        call: ClientCall<ReqT, RespT>,
        private val tag: String
    ) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
        /**
         * The message is built before this call, so string building costs even when debug logging
         * is off.
         */
        private fun log(message: String) = logger.debug(message)
        private fun addVersionHeaders(headers: Metadata) {
            headers.put(
                Metadata.Key.of("version_name", Metadata.ASCII_STRING_MARSHALLER),
                "2.9.3"
            )
            headers.put(
                Metadata.Key.of("version_code", Metadata.ASCII_STRING_MARSHALLER),
                "310"
            )
        }

        override fun start(responseListener: Listener<RespT>, headers: Metadata) {
            // Headers are added before logging and before super.start, so both the log line and
            // the request sent include them.
            addVersionHeaders(headers)
            log("$tag => start $headers")
            super.start(HeaderCallListener(responseListener), headers)
        }

        /**
         * Forwards each of the four callbacks unchanged to the caller's listener and adds no
         * behaviour of its own.
         */
        private inner class HeaderCallListener<RespT>(private val responseListener: Listener<RespT>) :
            Listener<RespT>() {
            override fun onHeaders(headers: Metadata?) = responseListener.onHeaders(headers)
            override fun onMessage(message: RespT) = responseListener.onMessage(message)
            override fun onClose(status: Status, trailers: Metadata?) =
                responseListener.onClose(status, trailers)

            override fun onReady() = responseListener.onReady()
        }
    }
}

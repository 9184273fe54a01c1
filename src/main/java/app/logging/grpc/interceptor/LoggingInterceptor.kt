/*
 * Logs each outgoing request, each incoming response, readiness and the final close status of
 * every call at debug level, under a tag made from the url and a method-name segment. Messages
 * whose exact class is in one of two companion sets are logged as the SecretMasker.mask output of
 * their text. TrainerOuterClass.ProtocolMessage requests are logged as a copy with the data field
 * replaced. Each event is logged before it is forwarded, and the call is otherwise passed through
 * unchanged.
 */
package app.logging.grpc.interceptor

import app.logging.SecretMasker
import com.google.protobuf.ByteString
import norrator.hint.backoffice.v1alpha.Backoffice
import norrator.hint.facade.v1alpha.FacadeOuterClass
import norrator.hint.farm_auth.v1alpha.FarmAuthOuterClass
import norrator.hint.trainer.v1alpha.TrainerOuterClass
import norrator.hint.users.v1alpha.UsersOuterClass
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import org.slf4j.Logger
import kotlin.reflect.KClass

class LoggingInterceptor(private val logger: Logger, private val url: String) : ClientInterceptor {
    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        val call = next.newCall(method, callOptions)
        return LoggingCall(call, "$url ${method.fullMethodName.split("/").secondOrNull() ?: method.fullMethodName}")
    }

    private inner class LoggingCall<ReqT, RespT>(
        call: ClientCall<ReqT, RespT>,
        private val tag: String
    ) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
        private fun log(message: String) = logger.debug(message)
        private fun logInbound(message: Any?) {
            // A null message throws here because of !!. Set membership compares the runtime KClass
            // exactly, so only the listed classes are masked.
            if (message!!::class in sensitiveResponseTypes) {
                log("$tag => onMessage ${SecretMasker.mask(message.toString())}")
            } else {
                log("$tag => onMessage $message")
            }
        }

        private fun logOutbound(message: Any?) {
            if (message!!::class in sensitiveRequestTypes) {
                log("$tag => sendMessage ${SecretMasker.mask(message.toString())}")
            } else if (message is TrainerOuterClass.ProtocolMessage) {
                // The copy comes from the message's builder, so the message actually sent keeps
                // its data. Only the logged copy carries the masker's output for an empty string
                // in place of the payload bytes.
                val logString = message.toBuilder()
                    .setData(ByteString.copyFromUtf8(SecretMasker.mask("")))
                    .build()
                log("$tag => sendMessage $logString")
            } else {
                log("$tag => sendMessage $message")
            }
        }

        override fun sendMessage(message: ReqT) {
            // The message is logged before it is forwarded, so it appears in the log even if the
            // send then fails.
            logOutbound(message)
            super.sendMessage(message)
        }

        override fun start(responseListener: Listener<RespT>, headers: Metadata) {
            // Replaces the caller's listener with one that logs and then delegates. onHeaders is
            // forwarded without logging.
            super.start(object : Listener<RespT>() {
                override fun onHeaders(headers: Metadata?) = responseListener.onHeaders(headers)
                override fun onMessage(message: RespT) {
                    logInbound(message)
                    responseListener.onMessage(message)
                }

                override fun onClose(status: Status, trailers: Metadata?) {
                    // OK and CANCELLED log only the description, which prints as null when absent.
                    // Any other code also logs the code and the cause.
                    when (status.code) {
                        Status.Code.OK -> log("$tag => closed " + status.description)
                        Status.Code.CANCELLED -> log("$tag => cancelled " + status.description)
                        else -> log("$tag => failed ${status.code} ${status.description} ${status.cause}")
                    }
                    responseListener.onClose(status, trailers)
                }

                override fun onReady() {
                    log("$tag => onReady")
                    responseListener.onReady()
                }
            }, headers)
        }
    }

    companion object {
        /**
         * Requests of these classes are logged only in masked form. A new sensitive request type
         * is masked only once it is added here.
         */
        private val sensitiveRequestTypes: Set<KClass<*>> = setOf(
            UsersOuterClass.RefreshSessionRequest::class,
            FarmAuthOuterClass.RefreshSessionRequest::class,
            UsersOuterClass.ValidatePasswordRequest::class,
            UsersOuterClass.EnsureUserExistsRequest::class,
            UsersOuterClass.LoginByCredentialsRequest::class,
            UsersOuterClass.LoginByTokenRequest::class,
            FarmAuthOuterClass.LoginRequest::class,
            UsersOuterClass.SendLoginCodeRequest::class,
            FacadeOuterClass.RegisterPushNotificationsRequest::class,
            UsersOuterClass.SetPasswordRequest::class,
        )
        /**
         * Responses of these classes are logged only in masked form, matched by exact class like
         * the request set.
         */
        private val sensitiveResponseTypes: Set<KClass<*>> = setOf(
            UsersOuterClass.RefreshSessionResponse::class,
            FarmAuthOuterClass.RefreshSessionResponse::class,
            UsersOuterClass.EnsureUserExistsResponse::class,
            UsersOuterClass.LoginByCredentialsResponse::class,
            UsersOuterClass.LoginByTokenResponse::class,
            FarmAuthOuterClass.LoginResponse::class,
            Backoffice.ActivatePromoCodeResponse::class,
        )
    }
}

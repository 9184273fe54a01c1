/*
 * Creates interceptors from one shared ConnectivityManager and the endpoint's target string. Each
 * call returns a new interceptor.
 */
package app.deviceids.factory

import android.net.ConnectivityManager
import app.grpc.channel.GrpcEndpoint
import app.logging.grpc.interceptor.ConnectivityInterceptor
import app.logging.grpc.interceptor.HeaderInterceptor
import app.logging.grpc.interceptor.LoggingInterceptor
import io.grpc.ClientInterceptor

class NetworkInterceptorFactory(private val connectivityManager: ConnectivityManager) :
    InterceptorFactory {

    /**
     * Ignores the endpoint: every result wraps the same ConnectivityManager passed to the
     * constructor.
     */
    override fun createNetworkInterceptor(endpoint: GrpcEndpoint): ClientInterceptor {
        return ConnectivityInterceptor(connectivityManager)
    }

    /**
     * Fetches a new gRPC logger on each call and pairs it with the endpoint target.
     */
    override fun createLoggingInterceptor(endpoint: GrpcEndpoint): ClientInterceptor {
        return LoggingInterceptor(grpcLogger(), endpoint.target)
    }

    override fun createHeaderInterceptor(endpoint: GrpcEndpoint): ClientInterceptor {
        return HeaderInterceptor(endpoint.target)
    }
}

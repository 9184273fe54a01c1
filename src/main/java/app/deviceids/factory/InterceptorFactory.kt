/*
 * Contract for the three per-endpoint gRPC interceptors that both session-building methods add
 * after the auth interceptor.
 */
package app.deviceids.factory

import app.grpc.channel.GrpcEndpoint
import io.grpc.ClientInterceptor

interface InterceptorFactory {
    fun createNetworkInterceptor(endpoint: GrpcEndpoint): ClientInterceptor
    fun createLoggingInterceptor(endpoint: GrpcEndpoint): ClientInterceptor
    fun createHeaderInterceptor(endpoint: GrpcEndpoint): ClientInterceptor
}

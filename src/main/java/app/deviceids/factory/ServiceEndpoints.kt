/*
 * Declares the fixed gRPC endpoints as package-level values, plus a logger named "gRPC". Each
 * endpoint is built once when the file is initialized and is then shared by every reader.
 */
package app.deviceids.factory

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import app.grpc.channel.GrpcEndpoint

/**
 * There is no backing field, so every read calls grpcLogger again. Inside NetworkModule, the
 * companion's own logger shadows this name.
 */
val logger: Logger
    get() = grpcLogger()

/**
 * Every endpoint passes true as the second argument, and some hosts carry an explicit port while
 * others do not.
 */
val billingEndpoint = GrpcEndpoint("billing.prod.backend.example:443", true)
val facadeEndpoint = GrpcEndpoint("facade.prod.backend.example:443", true)
val blankEndpoint = GrpcEndpoint("", true)
val authEndpoint = GrpcEndpoint("auth.backend.example:443", true)
val productsEndpoint = GrpcEndpoint("products.prod.backend.example:443", true)
val rpcOfficeEndpoint = GrpcEndpoint("rpc.office.backend.example", true)
val ordersEndpoint = GrpcEndpoint("orders.prod.backend.example:443", true)
val appExtensionsEndpoint = GrpcEndpoint("app-extensions.prod.backend.example:443", true)
val clientLogsEndpoint = GrpcEndpoint("client-logs.prod.backend.example:443", true)
val clientMetricsEndpoint = GrpcEndpoint("client-metrics.prod.backend.example:443", true)
val clientDataEndpoint = GrpcEndpoint("client-data.prod.backend.example", true)
val clientConfigEndpoint = GrpcEndpoint("client-config.prod.backend.example", true)
val clientLocaleEndpoint = GrpcEndpoint("client-locale.prod.backend.example", true)
val defaultEndpoint = GrpcEndpoint("", true)

fun grpcLogger(): Logger {
    return LoggerFactory.getLogger("gRPC")
}

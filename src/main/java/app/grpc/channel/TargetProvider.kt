/*
 * Exposes the target string that a client reports.
 */
package app.grpc.channel

interface TargetProvider {
    val target: String
}

/*
 * Exception with a fixed message for a cancelled gRPC call.
 */
package z.adv.domain.core.exceptions

class GrpcCancelledException : Exception("Call cancelled")

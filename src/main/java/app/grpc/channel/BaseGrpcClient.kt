/*
 * Wraps blocking gRPC stub calls made through the shared GrpcClient into RxJava sources: a Single
 * for one response and an Observable for a streamed iterator. Each source's create block hands the
 * call to executeWithTimeout, and the result callback settles the subscriber. The companion
 * helpers drop results once the subscriber has disposed. The credential-free variants pass null
 * credentials to the same path.
 */
package app.grpc.channel

import io.grpc.CallCredentials
import io.grpc.Channel
import io.grpc.stub.AbstractStub
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import z.adv.domain.core.exceptions.GrpcCancelledException

/**
 * Base for gRPC clients: runs blocking stub calls through GrpcClient and delivers the results
 * as an RxJava Single or Observable.
 */
open class BaseGrpcClient(
    protected val grpc: GrpcClient,
) : TargetProvider {
    /**
     * Read once at construction from the client's endpoint; being final, subclasses cannot change
     * the target they report.
     */
    final override val target: String = grpc.getChannel().target

    /**
     * Handle single request with credentials support
     */
    protected fun <Request : Any, Response : Any, S : AbstractStub<S>> singleRequestWithCredentials(
        credentials: CallCredentials?,
        getBlockingStub: (Channel) -> S,
        request: Request,
        rpcCall: (S, Request) -> Response,
    ): Single<Response> =
        Single.create { source ->
            grpc.executeWithTimeout(
                credentials = credentials,
                getStub = getBlockingStub,
                request = request,
                rpcCall = rpcCall,
                timeout = 30,
            ) { result ->
                result.fold(
                    onSuccess = { response ->
                        source.succeedSingle(response)
                    },
                    onFailure = { throwable ->
                        source.failSingle(throwable)
                    }
                )
            }
        }

    /**
     * Handle streaming requests with credentials support
     */
    protected fun <Request : Any, Response : Any, S : AbstractStub<S>> streamRequestWithCredentials(
        credentials: CallCredentials?,
        getStub: (Channel) -> S,
        request: Request,
        rpcCall: (S, Request) -> Iterator<Response>,
    ): Observable<Response> =
        Observable.create { source ->
            grpc.executeWithTimeout(
                credentials = credentials,
                getStub = getStub,
                request = request,
                rpcCall = rpcCall,
                timeout = 0,
            ) { result ->
                result.fold(
                    onSuccess = { iterator ->
                        while (iterator.hasNext()) {
                            // Pulling from the iterator blocks until the server sends the next
                            // message.
                            val response = iterator.next()
                            // If the subscriber has disposed, emitStream throws
                            // GrpcCancelledException, which leaves this loop so no more messages
                            // are pulled and completeStream is skipped.
                            source.emitStream(response)
                        }
                        source.completeStream()
                    },
                    onFailure = { throwable ->
                        source.failStream(throwable)
                    }
                )
            }
        }

    // Convenience methods without credentials
    protected fun <Request : Any, Response : Any, S : AbstractStub<S>> singleRequest(
        getBlockingStub: (Channel) -> S,
        request: Request,
        rpcCall: (S, Request) -> Response,
    ): Single<Response> = singleRequestWithCredentials(
        credentials = null,
        getBlockingStub = getBlockingStub,
        request = request,
        rpcCall = rpcCall
    )

    /**
     * Same as streamRequestWithCredentials with null credentials.
     */
    protected fun <Request : Any, Response : Any, S : AbstractStub<S>> streamRequest(
        getStub: (Channel) -> S,
        request: Request,
        rpcCall: (S, Request) -> Iterator<Response>,
    ): Observable<Response> = streamRequestWithCredentials(
        credentials = null,
        getStub = getStub,
        request = request,
        rpcCall = rpcCall
    )

    /**
     * Each helper checks isDisposed so that a result arriving after the subscriber has gone is not
     * delivered.
     */
    companion object {

        // A successful response after disposal is silently dropped.
        private fun <T : Any> SingleEmitter<T>.succeedSingle(value: T) {
            if (!isDisposed) {
                onSuccess(value)
            }
        }

        // A failure after disposal is silently dropped rather than passed to onError.
        private fun <T : Any> SingleEmitter<T>.failSingle(e: Throwable) {
            if (!isDisposed) {
                onError(e)
            }
        }

        // Unlike the other helpers, this one does not ignore disposal: it throws so the calling
        // loop stops reading the stream.
        private fun <T : Any> ObservableEmitter<T>.emitStream(value: T) {
            if (!isDisposed) {
                onNext(value)
            } else {
                // Thrown out of the result handler, so how it surfaces depends on
                // GrpcClient.executeWithTimeout.
                throw GrpcCancelledException()
            }
        }

        // Errors after disposal are discarded.
        private fun <T : Any> ObservableEmitter<T>.failStream(e: Throwable) {
            if (!isDisposed) {
                onError(e)
            }
        }

        // Completion is only signalled to a subscriber that is still active.
        private fun <T : Any> ObservableEmitter<T>.completeStream() {
            if (!isDisposed) {
                onComplete()
            }
        }
    }
}

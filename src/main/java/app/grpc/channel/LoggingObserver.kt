/*
 * A StreamObserver that only writes each callback, prefixed by its tag, to the given logger at
 * debug level and passes nothing on.
 */
package app.grpc.channel

import io.grpc.stub.StreamObserver
import org.slf4j.Logger

class LoggingObserver<T>(
    private val logger: Logger,
    private val tag: String,
) : StreamObserver<T> {
    override fun onCompleted() {
        logger.debug("$tag onCompleted")
    }

    override fun onError(e: Throwable?) {
        logger.debug("$tag onError: $e")
    }

    override fun onNext(t: T) {
        logger.debug("$tag onNext: $t")
    }
}

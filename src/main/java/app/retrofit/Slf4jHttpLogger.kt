/*
 * Sends each OkHttp logging message to an SLF4J logger at debug level.
 */
package app.retrofit

import okhttp3.logging.HttpLoggingInterceptor

import org.slf4j.Logger

class Slf4jHttpLogger(private val logger: Logger) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        logger.debug(message)
    }
}

package app.logging

import app.metrics.sender.LogEventCollector
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.FileAppender
import java.io.File
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Starts logging for the app and hides tokens, credentials and codes in what is logged.
 */
object SecretMasker {

    /**
     * Sends every log line to [collector] (the app's appender) and to a file in [logsDir].
     */
    fun configure(logsDir: String, collector: LogEventCollector) {
        val context = LoggerFactory.getILoggerFactory() as LoggerContext
        context.reset()
        val root = context.getLogger(Logger.ROOT_LOGGER_NAME)
        root.level = Level.DEBUG

        val appender = LoggingAppender(collector)
        appender.context = context
        appender.start()
        root.addAppender(appender)

        File(logsDir).mkdirs()
        val encoder = PatternLayoutEncoder()
        encoder.context = context
        encoder.pattern = "%d{HH:mm:ss.SSS} [%thread] %-5level %logger - %msg%n"
        encoder.start()
        val file = FileAppender<ILoggingEvent>()
        file.context = context
        file.file = File(logsDir, "app.log").absolutePath
        file.encoder = encoder
        file.start()
        root.addAppender(file)
    }

    /**
     * [text] hidden as a whole: callers pass a secret (a token, credentials, a code, a phone) or a
     * whole message that holds some, such as a sign-in request or a push token registration.
     */
    fun mask(text: String): String = text.mask()

    /** A secret value as it may appear in a toString. */
    fun postToString(value: Any): String = value.toString().mask()
}

/** This value, which is secret as a whole, hidden but for its length. */
fun String.mask(): String = if (isEmpty()) this else "$HIDDEN($length)"

fun String.masked(): String = mask()

fun String.hide(): String = mask()

private const val HIDDEN = "***"

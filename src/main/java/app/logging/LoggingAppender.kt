/*
 * Logback appender that turns each logging event into a LogLine and hands it to a
 * LogEventCollector. The throwable converter starts in start, and append drops every event until
 * the appender is started. Any stack trace is appended to the formatted message.
 */
package app.logging

import app.metrics.sender.LogEventCollector
import app.auth.directions.data.model.logging.LogLevel
import app.auth.directions.data.model.logging.LogLine
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.pattern.ThrowableProxyConverter
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.UnsynchronizedAppenderBase

/**
 * UnsynchronizedAppenderBase takes no lock around append, so the collector may be called from
 * several threads at once.
 */
class LoggingAppender(private val loggingInteractor: LogEventCollector) : UnsynchronizedAppenderBase<ILoggingEvent>() {

    private val throwableConverter = ThrowableProxyConverter()

    override fun start() {
        super.start()
        throwableConverter.start()
    }

    override fun append(event: ILoggingEvent) {
        if (!started) return
        val throwableStr = throwableConverter.convert(event)
        val logLine = LogLine(
            tag = event.loggerName,
            logLevel = mapLevel(event.level),
            timestamp = event.timeStamp,
            message = event.formattedMessage + throwableStr,
            thread = event.threadName,
        )
        loggingInteractor.addLogEvent(logLine)
    }

    companion object {
        /**
         * Matches Logback's integer level values; every other value, including TRACE at 5000, maps
         * to TRACE.
         */
        private fun mapLevel(level: Level): LogLevel = when (level.toInteger()) {
            40_000 -> LogLevel.ERROR
            30_000 -> LogLevel.WARNING
            20_000 -> LogLevel.INFO
            10_000 -> LogLevel.DEBUG
            else -> LogLevel.TRACE
        }

    }

}

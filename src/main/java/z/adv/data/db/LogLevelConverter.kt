/*
 * Room uses this pair for the log_level column of LogEvent.
 */
package z.adv.data.db

import androidx.room.TypeConverter
import app.auth.directions.data.model.logging.LogLevel

/**
 * Stores a [LogLevel] as its name.
 */
class LogLevelConverter {
    @TypeConverter
    fun fromLogLevel(logLevel: LogLevel): String = logLevel.name

    /**
     * A stored name that matches no LogLevel makes valueOf throw IllegalArgumentException.
     */
    @TypeConverter
    fun toLogLevel(value: String): LogLevel = LogLevel.valueOf(value)
}

package z.adv.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room database of client log lines (logs.db). [LogsDatabase_Impl] is its implementation.
 */
@Database(entities = [LogEvent::class], version = 1)
abstract class LogsDatabase : RoomDatabase() {
    abstract val logEventDao: LogEventDao
}

package z.adv.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room database of client metric events (client_metric_logs.db). [ClientMetricLogDatabase_Impl]
 * is its implementation.
 */
@Database(entities = [ClientMetricLog::class], version = 1)
abstract class ClientMetricLogDatabase : RoomDatabase() {
    abstract val clientMetricLogDao: ClientMetricLogDao
}

package z.adv.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.auth.directions.data.model.logging.LogLevel

/**
 * A row of the log_event table. An id of 0 lets the database assign one.
 */
@Entity(tableName = "log_event")
@TypeConverters(LogLevelConverter::class)
data class LogEvent(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = "app_session") val appSession: Int,
    val sequence: Int,
    @ColumnInfo(name = "customer_id") val customerId: String,
    @ColumnInfo(name = "client_id") val clientId: String,
    @ColumnInfo(name = "farm_login_id") val farmLoginId: String,
    val tag: String,
    val thread: String,
    val timestamp: Long,
    @ColumnInfo(name = "log_level") val logLevel: LogLevel,
    val message: String
)

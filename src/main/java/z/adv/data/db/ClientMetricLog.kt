package z.adv.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.auth.directions.data.model.logging.ClientMetricLogEvent.ClientMetricReason

/**
 * A row of the client_metric_log_event table. An id of 0 lets the database assign one.
 */
@Entity(tableName = "client_metric_log_event")
@TypeConverters(MetricReasonConverter::class)
data class ClientMetricLog(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val reason: ClientMetricReason,
    val millis: Long
)

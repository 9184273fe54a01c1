/*
 * Room uses this pair for the reason column of ClientMetricLog rows.
 */
package z.adv.data.db

import androidx.room.TypeConverter
import app.auth.directions.data.model.logging.ClientMetricLogEvent.ClientMetricReason

/**
 * Stores a [ClientMetricReason] as its name.
 */
class MetricReasonConverter {
    @TypeConverter
    fun fromReason(reason: ClientMetricReason): String = reason.name

    /**
     * A stored name that matches no constant makes valueOf throw IllegalArgumentException.
     */
    @TypeConverter
    fun toReason(value: String): ClientMetricReason = ClientMetricReason.valueOf(value)
}

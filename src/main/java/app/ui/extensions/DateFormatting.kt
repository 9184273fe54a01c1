/*
 * Formats durations and timestamps as short display labels: durations in seconds or whole minutes,
 * timestamps as today, yesterday or a fixed date and time.
 */
package app.ui.extensions

import android.content.Context
import android.text.format.DateUtils
import io.talvaria.app.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

private val oneMinuteSeconds = TimeUnit.MINUTES.toSeconds(1)

fun Context.formatDuration(seconds: Long): String =
    if (seconds <= oneMinuteSeconds) {
        getString(R.string.sec_format, seconds)
    } else {
        getString(R.string.min_format, seconds / oneMinuteSeconds)
    }

fun isYesterday(ms: Long): Boolean {
    // Moves the moment one day later; if that lands today, the original was yesterday.
    return DateUtils.isToday(ms + DateUtils.DAY_IN_MILLIS)
}

fun Context.formatDateLabel(timestamp: Long): String {
    return when {
        DateUtils.isToday(timestamp) -> getString(R.string.today)
        isYesterday(timestamp) -> getString(R.string.yesterday)
        else -> SimpleDateFormat("dd.MM.yy HH:mm", Locale.US).format(timestamp)
    }
}

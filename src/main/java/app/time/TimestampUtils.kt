/*
 * Converts epoch milliseconds or microseconds to protobuf Timestamp and Duration messages, and
 * Timestamp back to milliseconds, by splitting values into whole seconds and a nanosecond
 * remainder.
 */
package app.time

import com.google.protobuf.Duration
import com.google.protobuf.Timestamp

fun Long.asProtoTimeStamp(): Timestamp {
    val millis = this
    val duration = Timestamp.newBuilder()
        .setSeconds(millis / 1_000)
        .setNanos((millis % 1_000).toInt() * 1_000_000)
        .build()
    return duration
}

fun Long.asProtoTimeStampFromMicro(): Timestamp {
    val micros = this
    return Timestamp.newBuilder()
        .setSeconds(micros / 1_000_000)
        .setNanos((micros % 1_000_000).toInt() * 1000)
        .build()
}

fun durationBetween(startMillis: Long, endMillis: Long): Duration {
    // A 1_500 ms span becomes 1_500_000_000 ns, then 1 second and 500_000_000 nanos.
    val durationNanos = (endMillis - startMillis) * 1_000_000
    return Duration.newBuilder()
        .setSeconds(durationNanos / 1_000_000_000)
        .setNanos((durationNanos % 1_000_000_000).toInt())
        .build()
}

fun Timestamp.asMillis(): Long {
    val seconds = this.seconds
    val nanos = this.nanos
    // Sub-millisecond nanos are dropped: 1 s with 999_999 nanos gives 1_000 ms.
    return seconds.times(1_000) + nanos.div(1_000_000)
}

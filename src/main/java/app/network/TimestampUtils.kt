/*
 * Converts a protobuf Timestamp to epoch milliseconds, truncating nanos separately: 2 s plus
 * 1,500,000 ns gives 2001.
 */
package app.network

import com.google.protobuf.Timestamp
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun Timestamp.toEpochMillis(): Long {
    val secondsDuration = seconds.toDuration(DurationUnit.SECONDS)
    val nanosDuration = nanos.toDuration(DurationUnit.NANOSECONDS)
    return secondsDuration.inWholeMilliseconds + nanosDuration.inWholeMilliseconds
}

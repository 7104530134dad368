/*
 * Builds the wire bytes of a CheckIntervalConfig by hand, with a protobuf Duration in field 1. It
 * parses them, serialises the result back, and rebuilds it from the same bytes through a builder,
 * checking that the bytes and all the values agree.
 */
package app.config

import com.google.protobuf.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckIntervalConfigTest {

    @Test
    fun checkIntervalRoundTrips() {
        val interval = Duration.newBuilder().setSeconds(900).setNanos(5).build().toByteArray()
        // 0x0A is the tag of field 1 with the length-delimited wire type, (1 << 3) | 2 = 10. A
        // single length byte follows, which is enough because this Duration encodes to far fewer
        // than 128 bytes.
        val bytes = byteArrayOf(0x0A, interval.size.toByte()) + interval
        val config = CheckIntervalConfig.getDefaultInstance().parserForType.parseFrom(bytes) as CheckIntervalConfig
        assertEquals(900L, config.checkInterval.seconds)
        assertEquals(5, config.checkInterval.nanos)
        assertArrayEquals(bytes, config.toByteArray())
        val rebuilt = CheckIntervalConfig.getDefaultInstance().toBuilder().mergeFrom(bytes).build() as CheckIntervalConfig
        assertEquals(config, rebuilt)
        // An unset message field reads as the default Duration, with 0 seconds.
        assertEquals(0L, CheckIntervalConfig.getDefaultInstance().checkInterval.seconds)
    }
}

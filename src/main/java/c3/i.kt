package c3

/** Subtitle parser: parses a byte range into cues handed to the consumer. */
interface i {
    fun g(data: ByteArray, offset: Int, length: Int, options: h_2, consumer: k2.d_2)

    fun k()

    fun m(): Int
}

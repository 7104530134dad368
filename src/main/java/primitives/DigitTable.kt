package primitives

/** Guava's ASCII digit table: the value of '0'-'9', 'A'-'Z' and 'a'-'z' in base 36, -1 for any other code below 128. */
object DigitTable {
    @JvmField
    val VALUES = ByteArray(128) { code ->
        when (code.toChar()) {
            in '0'..'9' -> (code - '0'.code).toByte()
            in 'A'..'Z' -> (code - 'A'.code + 10).toByte()
            in 'a'..'z' -> (code - 'a'.code + 10).toByte()
            else -> -1
        }
    }
}

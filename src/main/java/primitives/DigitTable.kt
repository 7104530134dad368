package primitives

/** Guava's ASCII digit table: the value of '0'-'9', 'A'-'Z' and 'a'-'z' in base 36, -1 for any other code below 128. */
object DigitTable {
    @JvmField
    val VALUES = ByteArray(128)

    // Filled in loops: an initializer lambda with a when over chars compiled to a clinit the verifier rejects.
    init {
        VALUES.fill(-1)
        for (digit in 0..9) {
            VALUES['0'.code + digit] = digit.toByte()
        }
        for (letter in 0..25) {
            VALUES['A'.code + letter] = (letter + 10).toByte()
            VALUES['a'.code + letter] = (letter + 10).toByte()
        }
    }
}

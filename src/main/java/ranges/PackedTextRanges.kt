package ranges

object PackedTextRanges {
    /** Whether two packed TextRanges are equal. */
    fun areEqual(first: Long, second: Long): Boolean = first == second
}

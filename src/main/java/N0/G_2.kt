package N0

object G_2 {
    /** Whether two packed TextRanges are equal. */
    fun a(first: Long, second: Long): Boolean = first == second
}

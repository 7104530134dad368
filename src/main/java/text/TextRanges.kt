package text

import androidx.compose.ui.text.TextRange

object TextRanges {
    /** The empty range TextRange.Zero, packed. */
    const val ZERO: Long = 0L

    /** A packed range whose start and end are the same. */
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()

    @JvmStatic
    fun rangeMin(range: TextRange): Int = range.min

    @JvmStatic
    fun rangeMax(range: TextRange): Int = range.max
}

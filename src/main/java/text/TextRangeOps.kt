/*
 * Gives Java callers the smaller and larger ends of a TextRange, taken from the object or from a
 * Long packing start high, end low.
 */
package text

import androidx.compose.ui.text.TextRange

object TextRangeOps {
    @JvmStatic
    @JvmName("minOfRange")
    fun min(range: TextRange): Int = range.min

    @JvmStatic
    @JvmName("maxOfRange")
    fun max(range: TextRange): Int = range.max

    /** The smaller end of a packed TextRange. */
    @JvmStatic
    fun min(range: Long): Int = TextRange(range.shr(32).toInt(), range.toInt()).min

    @JvmStatic
    fun max(range: Long): Int = TextRange(range.shr(32).toInt(), range.toInt()).max
}

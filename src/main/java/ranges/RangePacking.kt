package ranges

import androidx.compose.ui.text.TextRange

object RangePacking {
    /** TextRange(start, end) as its packed value: start in the high 32 bits, end in the low ones. */
    @JvmStatic
    fun pack(start: Int, end: Int): Long = TextRange(start, end).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }
}

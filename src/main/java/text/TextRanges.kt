package text

import androidx.compose.ui.text.TextRange

object TextRanges {
    @JvmStatic
    fun rangeMin(range: TextRange): Int = range.min

    @JvmStatic
    fun rangeMax(range: TextRange): Int = range.max
}

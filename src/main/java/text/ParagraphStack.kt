package text

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy

/** The packed range of the text in [rect]; granularity 1 is words, 0 characters. */
fun MultiParagraph.rangeForRect(rect: Rect, granularity: Int, inclusionStrategy: TextInclusionStrategy): Long =
    getRangeForRect(rect, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, inclusionStrategy)
        .let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }

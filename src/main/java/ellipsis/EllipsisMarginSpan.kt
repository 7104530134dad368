/*
 * A leading-margin span takes no width of its own, but when drawing the last line of a layout
 * whose text is ellipsized it shifts the canvas horizontally by the ellipsis start and end offsets
 * from SizeUtils.
 */
package ellipsis

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import textlayout.SizeUtils

class EllipsisMarginSpan : LeadingMarginSpan {

    override fun drawLeadingMargin(
        c: Canvas?, p: Paint?, x: Int,
        dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int,
        first: Boolean, layout: Layout?,
    ) {
        if(layout != null && p != null) {
            // The line is found from the span's start offset, so only the line where the span
            // begins is checked.
            val line = layout.getLineForOffset(start)
            // Only the last line, when it is ellipsized, is shifted by its ellipsis paddings.
            if(line == layout.lineCount-1 && layout.getEllipsisCount(line) > 0) {
                val start = SizeUtils.ellipsisStartOffset(layout, line, p)
                val end = SizeUtils.ellipsisEndOffset(layout, line, p)
                // With a start offset of 4f and an end offset of 6f, the canvas moves 10f to the
                // right.
                val ellipsisSize = end + start
                if(ellipsisSize != 0f) {
                    c!!.translate(ellipsisSize, 0f)
                }
            }
        }
    }
    override fun getLeadingMargin(first: Boolean): Int = 0
}

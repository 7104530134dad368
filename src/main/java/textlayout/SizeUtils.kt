/*
 * Exposes Compose's ellipsis-padding helpers for one line of an Android Layout drawn with a Paint:
 * the start variant returns the left padding, the end variant the right.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textlayout

import android.graphics.Paint
import android.text.Layout
import androidx.compose.ui.text.android.style.getEllipsizedLeftPadding
import androidx.compose.ui.text.android.style.getEllipsizedRightPadding

object SizeUtils {
    fun ellipsisStartOffset(layout: Layout, line: Int, paint: Paint): Float = layout.getEllipsizedLeftPadding(line, paint)

    fun ellipsisEndOffset(layout: Layout, line: Int, paint: Paint): Float = layout.getEllipsizedRightPadding(line, paint)
}

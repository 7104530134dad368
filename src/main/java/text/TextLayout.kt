@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package text

import android.text.Layout
import androidx.compose.ui.text.android.TextLayout

/** The line's end; the layout gives its full end whatever [visibleEnd] asks. */
fun TextLayout.lineEnd(lineIndex: Int, visibleEnd: Boolean): Int = getLineEnd(lineIndex)

/** The direction of the paragraph that holds [offset] (Layout.DIR_LEFT_TO_RIGHT or DIR_RIGHT_TO_LEFT). */
fun TextLayout.paragraphDirection(offset: Int): Int = getParagraphDirection(getLineForOffset(offset))

/** The direction of the bidi run at [offset], in the same values. */
fun TextLayout.bidiRunDirection(offset: Int): Int =
    if (isRtlCharAt(offset)) Layout.DIR_RIGHT_TO_LEFT else Layout.DIR_LEFT_TO_RIGHT

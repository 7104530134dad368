@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package textfield

import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

/** The text field's current layout, read when its value is. */
fun TextLayoutState.layoutResult(): State<TextLayoutResult?> = object : State<TextLayoutResult?> {
    override val value: TextLayoutResult? get() = layoutResult
}

/** The packed local position [offset] in window coordinates, packed. */
fun LayoutCoordinates.toWindow(offset: Long): Long = localToWindow(Offset(offset)).packedValue

@file:JvmName("ProgressIndicatorKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package input

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.unit.Constraints

fun keyOf(event: android.view.KeyEvent): Long = Key(event.keyCode).keyCode

/**
 * Constraints from zero up to the given maximums; bits 2 and 8 of [defaultMask] leave the width and
 * the height unbounded, as the compiled call's defaults do.
 */
fun constraints(maxWidth: Int, maxHeight: Int, defaultMask: Int): Long = Constraints(
    maxWidth = if (defaultMask and 2 != 0) Constraints.Infinity else maxWidth,
    maxHeight = if (defaultMask and 8 != 0) Constraints.Infinity else maxHeight
).value

fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue

fun offsetForPosition(paragraph: MultiParagraph, position: Long): Int = paragraph.getOffsetForPosition(Offset(position))

fun localPositionOf(coordinates: LayoutCoordinates, source: LayoutCoordinates, position: Long): Long =
    coordinates.localPositionOf(source, Offset(position)).packedValue

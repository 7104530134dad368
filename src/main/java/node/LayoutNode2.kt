@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package node

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult

/** A placeable that can be measured in lookahead, and the members of it that alignment-line reading uses. */
typealias LayoutNode2 = androidx.compose.ui.node.LookaheadCapablePlaceable

fun LayoutNode2.child(): LayoutNode2? = child

fun LayoutNode2.measureResult(): MeasureResult = measureResult

fun MeasureResult.alignmentLines(): Map<AlignmentLine, Int> = alignmentLines

/** The packed IntOffset: x in the high 32 bits, y in the low. */
fun LayoutNode2.position(): Long = position.packedValue

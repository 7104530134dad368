package node

import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement

typealias ModifierNode = LayoutModifierNode

fun LayoutModifierNode.invalidateMeasurements() = invalidateMeasurement()

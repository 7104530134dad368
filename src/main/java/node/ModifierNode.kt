package node

import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement

fun LayoutModifierNode.invalidateMeasurements() = invalidateMeasurement()

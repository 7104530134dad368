@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package common

import androidx.compose.ui.node.NodeCoordinator

/** Redraws the coordinator's layer, as LayoutModifierNode.invalidateLayer does. */
internal fun NodeCoordinator.invalidateLayer() {
    layer?.invalidate()
}

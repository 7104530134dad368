package node

import androidx.compose.ui.node.LayoutModifierNode

object Nodes {
    /** The layout node that [node] measures; its measurements are invalidated through the node itself. */
    @JvmStatic
    fun requireNode(node: LayoutModifierNode): LayoutModifierNode = node
}

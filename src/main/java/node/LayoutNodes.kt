/*
 * Calls Compose's internal requireOwner, which throws for a layout node that has no Owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package node

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireOwner

object LayoutNodes {
    fun requireOwner(node: LayoutNode) = node.requireOwner()
}

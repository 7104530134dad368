/*
 * Finds a delegatable node's coordinator for a node-kind bit mask, wrapping the raw int in
 * Compose's internal NodeKind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")

package nodes

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator

object NodeCoordinators {
    fun requireCoordinator(node: DelegatableNode, kindMask: Int): NodeCoordinator =
        node.requireCoordinator(NodeKind<Any>(kindMask))
}

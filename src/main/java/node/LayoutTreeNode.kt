@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

/** Compose's LayoutNode (ui internal). */
internal typealias LayoutTreeNode = androidx.compose.ui.node.LayoutNode

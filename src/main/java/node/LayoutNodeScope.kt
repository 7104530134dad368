@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

/** The measure scope that knows its layout node (ui internal). */
internal typealias LayoutNodeScope = androidx.compose.ui.node.MeasureScopeWithLayoutNode

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package app.node

typealias Coordinator = androidx.compose.ui.layout.LayoutCoordinates
typealias LookaheadPass = androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate
typealias MeasureHost = androidx.compose.ui.node.LookaheadDelegate
typealias NodeLayoutDelegate = androidx.compose.ui.node.LayoutNodeLayoutDelegate
typealias TreeNode = androidx.compose.ui.node.LayoutNode

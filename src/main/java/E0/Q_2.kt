@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "OPT_IN_USAGE_ERROR")

package E0

typealias Q_2 = androidx.compose.ui.node.LayoutNodeLayoutDelegate

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.ui.node.LayoutNode

/** Reading it loads LayoutNode's class. */
val LayoutNode.Companion.classLoaded: LayoutNode.Companion get() = this

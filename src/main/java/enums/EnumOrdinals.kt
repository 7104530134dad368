/*
 * Gives the ordinal of a LayoutNode's layout state for when-branch tables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package enums

import androidx.compose.ui.node.LayoutNode

/** The when-mapping of LayoutNode.LayoutState. */
internal object EnumOrdinals {
    @JvmStatic
    fun ordinalOf(state: LayoutNode.LayoutState): Int = state.ordinal
}

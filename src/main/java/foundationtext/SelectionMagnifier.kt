/*
 * Calls a private Compose function by reflection: it scans SelectionManagerKt's declared methods
 * for that exact name, opens access and invokes it statically, unboxing the packed result; first
 * throws NoSuchElementException when the name is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package foundationtext

import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager

object SelectionMagnifier {
    /** The magnifier centre for the anchor (SelectionManager.kt's private getMagnifierCenter). */
    fun getMagnifierCenter(manager: SelectionManager, magnifierSize: Long, anchor: Selection.AnchorInfo): Long =
        Class.forName("androidx.compose.foundation.text.selection.SelectionManagerKt").declaredMethods
            .first { it.name == "getMagnifierCenter-JVtK1S4" }.apply { isAccessible = true }
            .invoke(null, manager, magnifierSize, anchor) as Long
}

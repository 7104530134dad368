/*
 * Exposes the LocalPinnableContainer composition local to Java as a static field.
 */
package layoutui

import androidx.compose.ui.layout.LocalPinnableContainer

object PinnableLocals {
    @JvmField val localPinnable = LocalPinnableContainer
}

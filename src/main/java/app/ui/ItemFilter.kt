/*
 * Tells whether a pointer change is an unconsumed release of a press.
 */
package app.ui

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp

object ItemFilter {
    fun isUp(change: PointerInputChange): Boolean = change.changedToUp()
}

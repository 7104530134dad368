/*
 * Sets a semantics receiver's content description, or its role chosen by an Int from a fixed list.
 */
package uisemantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/** The semantics properties' setters, with a role given by its number. */
object Semantics {
    /**
     * Position is the role code: 0 Button, 1 Checkbox, 4 Tab, 6 DropdownList; any other number
     * throws at lookup.
     */
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }
}

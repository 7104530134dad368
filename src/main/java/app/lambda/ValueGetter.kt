/*
 * Reads the bound receiver when get is called. Kind 2 returns the simple name of the receiver's
 * runtime class, and every other kind returns the value of the receiver as a State.
 */
package app.lambda

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Alias used only for the casts in get.
 */
private typealias StateHolder = State<*>

// Bound property reference; kind selects which property of the receiver is read.
class ValueGetter(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    val kind: Int
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    // For every kind except 2, the receiver must be a State, or the cast throws
    // ClassCastException.
    override fun get(): Any? = when (kind) {
        0 -> (receiver as StateHolder).value
        1 -> (receiver as StateHolder).value
        2 -> receiver.javaClass.simpleName
        3 -> (receiver as StateHolder).value
        else -> (receiver as StateHolder).value
    }
}

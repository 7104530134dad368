@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z9

import kotlinx.serialization.json.internal.printQuoted

object t_2 {
    /** Appends [value] as a quoted JSON string. */
    fun a(builder: StringBuilder, value: String) = builder.printQuoted(value)
}

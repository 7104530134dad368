@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json

import kotlinx.serialization.json.internal.printQuoted

object JsonStrings {
    /** Appends [value] as a quoted JSON string. */
    fun printQuoted(builder: StringBuilder, value: String) = builder.printQuoted(value)
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text

/** TextRange.Zero as Java sees a TextRange: its packed value. */
object TextRange {
    @JvmField
    val ZERO: Long = androidx.compose.ui.text.TextRange.Zero.packedValue
}

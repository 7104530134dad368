@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.unit

import androidx.compose.ui.unit.IntSize

object PackedSize {
    /** Whether [size] equals the size packed in [packed]. */
    fun sizeEquals(size: IntSize, packed: Long): Boolean = size == IntSize(packed)
}

/*
 * Unpacks a packed Compose constraints Long into its max width or max height by wrapping it in
 * Compose's Constraints value class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.density

import androidx.compose.ui.unit.Constraints as PackedConstraints

/**
 * Reads packed Compose constraints.
 */
object Constraints {
    @JvmStatic
    fun maxWidth(constraints: Long): Int = PackedConstraints(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = PackedConstraints(constraints).maxHeight
}

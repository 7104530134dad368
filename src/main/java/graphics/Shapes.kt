/*
 * Exposes Compose's RectangleShape as a static Java field.
 */
package graphics

object Shapes {
    @JvmField val rectangle = androidx.compose.ui.graphics.RectangleShape
}

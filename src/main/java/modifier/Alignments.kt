/*
 * Static fields for Java: three two-dimensional alignments, two horizontal and two vertical, each
 * Compose's own constant.
 */
package modifier

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val center = Alignment.Center
    @JvmField val topStart = Alignment.TopStart
    @JvmField val topEnd = Alignment.TopEnd
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    @JvmField val start = Alignment.Start
    @JvmField val top = Alignment.Top
    @JvmField val bottom = Alignment.Bottom
}

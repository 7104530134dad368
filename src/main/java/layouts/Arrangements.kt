/*
 * Exposes foundation's Top, Start and Center arrangements as static fields and builds spaced
 * arrangements from a float gap in dp. The spacing and lineSpacing methods produce identical
 * arrangements.
 */
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField val top = Arrangement.Top
    @JvmField val start = Arrangement.Start
    @JvmField val center = Arrangement.Center

    @JvmStatic
    fun spacing(space: Float) = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun lineSpacing(space: Float) = Arrangement.spacedBy(space.dp)
}

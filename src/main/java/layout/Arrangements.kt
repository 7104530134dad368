/*
 * Exposes Compose's common arrangements as fields, plus spacedBy taking a plain float as dp, for
 * Java callers.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField val top = Arrangement.Top
    @JvmField val start = Arrangement.Start
    @JvmField val center = Arrangement.Center
    @JvmField val spaceBetween = Arrangement.SpaceBetween

    @JvmStatic
    fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)
}

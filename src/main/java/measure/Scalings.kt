/*
 * Exposes Compose's Crop content scale as a static field for Java callers.
 */
package measure

import androidx.compose.ui.layout.ContentScale

object Scalings {
    @JvmField val crop = ContentScale.Crop
}

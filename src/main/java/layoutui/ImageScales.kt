/*
 * Exposes ContentScale.Crop to Java callers as the static field standard.
 */
package layoutui

import androidx.compose.ui.layout.ContentScale

object ImageScales {
    @JvmField val standard = ContentScale.Crop
}

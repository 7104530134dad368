/*
 * Exposes ContentScale.Fit, which scales uniformly to fit within bounds, as a field.
 */
package uiscale

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField
    val fitting: ContentScale = ContentScale.Fit
}

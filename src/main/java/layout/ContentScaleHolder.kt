/*
 * Exposes ContentScale.Crop to Java callers as a static field.
 */
package layout

object ContentScaleHolder {
    @JvmField val crop = androidx.compose.ui.layout.ContentScale.Crop
}

/*
 * Static forwarders to AndroidX ColorUtils for ARGB int colours.
 */
package colors

import androidx.core.graphics.ColorUtils

/** ColorUtils' colour mixing. */
object ColorMixing {
    /**
     * Blends the foreground over the background by the foreground's alpha.
     */
    @JvmStatic fun compositeColors(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    @JvmStatic fun setAlphaComponent(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}

package r1

import androidx.core.graphics.ColorUtils

/** ColorUtils under its compiled names. */
object d_2 {
    @JvmStatic fun b(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    @JvmStatic fun d(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package materialstyle

import androidx.compose.material.LocalContentColor
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/** Material's palette local, and the content colour that goes on a palette colour. */
object PaletteLocals {
    @JvmField
    val current = androidx.compose.material.LocalColors

    /** The palette's content colour for [background]; the current content colour when it is no palette colour. */
    @JvmStatic
    fun contentColorFor(background: Long, composer: Composer): Long =
        composer.consume(current).contentColorFor(Color(background.toULong()))
            .takeOrElse { composer.consume(LocalContentColor) }.value.toLong()
}

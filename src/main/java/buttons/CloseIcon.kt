/*
 * Draws the close drawable as an Icon described by the close string. The packed Long tint is
 * rebuilt into a Color. An unspecified tint gives way to LocalContentColor.
 */
package buttons

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import veltenix.app.R

/** The close icon in [tint], or in the content colour when the tint is unspecified. */
class CloseIcon(private val tint: Long) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // For example, a tint holding Color.Unspecified's packed bits fails isSpecified, so the
        // current content colour is used.
        val content: @Composable () -> Unit = {
            val color = Color(tint.toULong())
            Icon(
                painterResource(R.drawable.ic_close), stringResource(R.string.close),
                tint = if (color.isSpecified) color else LocalContentColor.current,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

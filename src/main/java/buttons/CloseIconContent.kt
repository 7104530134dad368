/*
 * Draws the close drawable as an Icon described by the close string, in the default icon tint.
 */
package buttons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import veltenix.app.R

/** The close icon, in the content colour. */
object CloseIconContent : (Composer, Int) -> Unit {
    /**
     * Returns the object itself, for callers that reach it as INSTANCE.
     */
    val INSTANCE: CloseIconContent get() = this

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.close)) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

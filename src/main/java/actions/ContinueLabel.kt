/*
 * Supplies the continue button's content as a plain function object: invoking it with a composer
 * draws a forward-arrow icon labelled by the continue string.
 */
package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import veltenix.app.R

/** The continue button's content: a forward arrow. */
object ContinueLabel : (Composer, Int) -> Unit {
    val INSTANCE: ContinueLabel get() = this

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The lambda is cast to its compiled (Composer, Int) form so it runs with the caller's
        // composer; 0 passes no changed flags.
        val content: @Composable () -> Unit = {
            Icon(Icons.AutoMirrored.Filled.ArrowForward, stringResource(R.string.continue_label))
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/*
 * Restarts an empty composable group when Compose asks to recompose it, reusing the change flags
 * it was built with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package imageblur

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.common.util.concurrent.AppComposeUtils

/** Recomposes emptyComposable. */
class EmptyRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * changed or 1 sets the force bit, and updateChangedFlags adapts the saved flags for the
     * restarted pass.
     */
    override fun invoke(composer: Composer, force: Int) = AppComposeUtils.emptyComposable(updateChangedFlags(changed or 1), composer)
}

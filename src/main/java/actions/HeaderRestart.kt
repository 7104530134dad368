/*
 * Re-runs the header composable with the arguments captured at its first run, so Compose can
 * restart that scope alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.shared.AppUtils

/** AppUtils.Header's restart block. */
class HeaderRestart(
    private val hideBackButton: Boolean,
    private val actionListener: (Any?) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Setting bit 0 on the stored flags makes the header recompose instead of skipping; the
     * incoming force value is not used.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.Header(hideBackButton, actionListener, modifier, composer, updateChangedFlags(changed or 1), defaults)
}

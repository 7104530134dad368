/*
 * Runs AppUtils.OptionButton again with the same option, click handler, modifier and saved flags
 * when Compose restarts the button's scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package optionrow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.shared.AppUtils
import design.OptionItem

/** AppUtils.OptionButton's restart block (kind 3). */
class OptionRestart(
    private val data: OptionItem,
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed or 1 sets the force bit, so the restarted button recomposes instead of skipping.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.OptionButton(data, onClick, modifier, composer, updateChangedFlags(changed or 1))
}

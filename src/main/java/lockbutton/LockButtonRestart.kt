/*
 * Restart lambda that calls AppHelpers.LockButton again with the captured modifier, click handler
 * and active flag, setting the low bit of the saved changed flags so Compose recomposes it rather
 * than skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lockbutton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import helpers.AppHelpers

/** AppHelpers.LockButton's restart block: composes it again with its arguments. */
class LockButtonRestart(
    private val changed: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val active: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppHelpers.LockButton(updateChangedFlags(changed or 1), composer, modifier, onClick, active)
}

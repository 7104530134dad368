/*
 * Calls AppHelpers.SaveActionButton again with the same click handler when Compose restarts that
 * scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package remoteconfig

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import helpers.AppHelpers

/** AppHelpers.SaveActionButton's restart block (kind 0). */
class SaveButtonRestart(private val changed: Int, private val kind: Int, private val onClick: () -> Unit) : (Composer, Int) -> Unit {
    /**
     * Setting bit 1 in the changed flags makes the button recompose instead of skipping.
     */
    override fun invoke(composer: Composer, force: Int) = AppHelpers.SaveActionButton(onClick, composer, updateChangedFlags(changed or 1))
}

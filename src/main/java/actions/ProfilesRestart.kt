/*
 * Re-runs the profiles section composable with the list, compact flag, listener and modifier
 * captured at its first run, so Compose can restart just that scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.shared.AppUtils
import profiles.ProfileList

/** AppUtils.ProfilesSection's restart block (kind 1). */
class ProfilesRestart(
    private val section: ProfileList,
    private val compact: Boolean,
    private val actionListener: (Any?) -> Unit,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Setting bit 0 on the stored flags makes the section recompose rather than skip; the incoming
     * force value is not passed on.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.ProfilesSection(section, compact, actionListener, modifier, composer, updateChangedFlags(changed or 1))
}

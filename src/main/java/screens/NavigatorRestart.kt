/*
 * Restart lambda that recalls RemoteConfigScreen with the stored navigator when Compose reruns its
 * scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import helpers.AppHelpers
import remoteconfig.ConfigNavigator

/** AppHelpers.RemoteConfigScreen's restart block (kind 18). */
class NavigatorRestart(private val navigator: ConfigNavigator, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * The 1 bit forces the call past its skip checks.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppHelpers.RemoteConfigScreen(navigator, composer, updateChangedFlags(changed or 1))
}

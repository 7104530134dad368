/*
 * Restart lambda for RemoteConfigEvents. When Compose reruns the scope, it calls the composable
 * again with the stored view model and navigator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import helpers.AppHelpers
import remoteconfig.ConfigNavigator
import remoteconfig.RemoteConfigViewModel

/** AppHelpers.RemoteConfigEvents' restart block (kind 26). */
class EventsRestart(
    private val viewModel: RemoteConfigViewModel,
    private val changed: Int,
    private val kind: Int,
    private val navigator: ConfigNavigator
) : (Composer, Int) -> Unit {
    /**
     * Or-ing 1 into the stored flags forces the call, so the rerun does not skip.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppHelpers.RemoteConfigEvents(viewModel, navigator, composer, updateChangedFlags(changed or 1))
}

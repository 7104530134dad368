/*
 * Stores the arguments of one AppHelpers composable call and replays it with the composer that
 * Compose passes in. The stored state is cast to whichever state type the chosen composable needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import bannerstate.ActionBannerState
import bannerstate.RestartState
import helpers.AppHelpers

/** Restart blocks of AppHelpers' four-argument composables, by kind: 2 RestartContent, 3 ActionBanner. */
class ContentRestart(
    private val state: Any?,
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 forces the replayed call to run. The flags are computed once for either branch.
        val flags = updateChangedFlags(changed or 1)
        // Only kind 2 picks RestartContent. Any other kind, not just 3, goes to ActionBanner, and
        // there the state must be an ActionBannerState or the cast throws.
        if (kind == 2) {
            AppHelpers.RestartContent(state as RestartState, first, second, modifier, composer, flags)
        } else {
            AppHelpers.ActionBanner(state as ActionBannerState, first, second, modifier, composer, flags)
        }
    }
}

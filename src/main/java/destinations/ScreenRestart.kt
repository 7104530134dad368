/*
 * Stores the arguments of one AppHelpers.PlainDestination call and replays it when Compose
 * restarts that group, using the composer that Compose passes in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package destinations

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.spec.DestinationSpec
import helpers.AppHelpers

/** AppHelpers.PlainDestination's restart block (kind 0). */
class ScreenRestart(
    private val changed: Int,
    private val kind: Int,
    private val spec: DestinationSpec<*>,
    private val entry: NavBackStackEntry,
    private val controller: NavHostController,
    private val content: Function3<*, *, *, *>
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not read. Setting bit 0 of the stored flags makes the replayed call
     * run, and updateChangedFlags adapts the flags for the new pass.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppHelpers.PlainDestination(spec, entry, controller, content, composer, updateChangedFlags(changed or 1))
}

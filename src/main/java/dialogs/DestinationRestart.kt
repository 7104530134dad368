/*
 * Stores the arguments of one AppHelpers.AnimatedDestination call, including its
 * AnimatedVisibilityScope, and replays the call when Compose restarts that group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dialogs

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.spec.DestinationSpec
import helpers.AppHelpers

/** AppHelpers.AnimatedDestination's restart block (kind 2). */
class DestinationRestart(
    private val scope: AnimatedVisibilityScope,
    private val spec: DestinationSpec<*>,
    private val entry: NavBackStackEntry,
    private val controller: NavHostController,
    private val content: Function3<*, *, *, *>,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The force argument is not read, and the stored kind is not used in the call. Bit 0 of the
     * changed flags forces the replay, and updateChangedFlags adapts the flags for the new pass.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppHelpers.AnimatedDestination(scope, spec, entry, controller, content, composer, updateChangedFlags(changed or 1))
}

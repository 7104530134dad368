@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import destinations.ScreenSpec
import groups.AnimatedScope
import helpers.AppHelpers
import nav.BackEntry
import nav.NavigationController

/** AppHelpers.AnimatedDestination's restart block (kind 2). */
class DestinationRestart(
    private val scope: AnimatedScope,
    private val spec: ScreenSpec,
    private val entry: BackEntry,
    private val controller: NavigationController,
    private val content: Function3<*, *, *, *>,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppHelpers.AnimatedDestination(scope, spec, entry, controller, content, composer, updateChangedFlags(changed or 1))
}

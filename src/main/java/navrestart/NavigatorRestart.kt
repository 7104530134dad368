/*
 * A restart block that recomposes startScreen with its captured navigator when the runtime
 * invalidates that scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navrestart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.common.util.concurrent.AppComposeUtils
import start.StartNavigator

/** Recomposes startScreen with its navigator. */
class NavigatorRestart(private val navigator: StartNavigator, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Bit 0 forces recomposition; updateChangedFlags rewrites the captured flags so they hold for
     * a restart.
     */
    override fun invoke(composer: Composer, force: Int) = AppComposeUtils.startScreen(navigator, composer, updateChangedFlags(changed or 1))
}

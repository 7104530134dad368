/*
 * A restart block that Compose calls to recompose startEffects with the view model and navigator
 * it captured.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navrestart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.common.util.concurrent.AppComposeUtils
import start.StartNavigator
import start.StartViewModel

/** Recomposes startEffects with its view model and navigator. */
class EffectsRestart(
    private val viewModel: StartViewModel,
    private val changed: Int,
    private val kind: Int,
    private val navigator: StartNavigator
) : (Composer, Int) -> Unit {
    /**
     * Setting bit 0 forces recomposition, and updateChangedFlags adapts the captured flags so they
     * hold for a restart.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppComposeUtils.startEffects(viewModel, navigator, composer, updateChangedFlags(changed or 1))
}

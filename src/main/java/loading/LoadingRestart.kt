/*
 * Restarts AppHelpers.LoadingOverlay on recomposition, passing the stored changed flags with the
 * low bit set, which Compose reads as a forced recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package loading

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import helpers.AppHelpers

/** AppHelpers.LoadingOverlay's restart block (kind 1). */
class LoadingRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AppHelpers.LoadingOverlay(updateChangedFlags(changed or 1), composer)
}

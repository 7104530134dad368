@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nodeeditors

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import helpers.AppHelpers

/** AppHelpers.RemoteValueRow's restart block. */
class RemoteRowRestart(private val value: Any?, private val index: Int, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppHelpers.RemoteValueRow(index, updateChangedFlags(changed or 1), composer, value)
}

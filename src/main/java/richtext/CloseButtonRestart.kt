@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package richtext

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.shared.AppUtils

/** AppUtils.CloseIconButton's restart block (kind 1). */
class CloseButtonRestart(
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val tint: Long,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.CloseIconButton(onClick, modifier, tint, composer, updateChangedFlags(changed or 1))
}

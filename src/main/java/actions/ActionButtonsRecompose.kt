@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.ComposeUtils

/** Recomposes ComposeUtils.settingsSection (the settings section) with its stored arguments; [kind] is the shrinker's class number. */
class ActionButtonsRecompose(
    private val actionListener: Function1<*, *>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.settingsSection(updateChangedFlags(changed or 1), composer, modifier, actionListener)
}

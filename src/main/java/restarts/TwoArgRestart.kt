/*
 * Reruns a stored call to one of AppHelpers' two-argument composables when its scope restarts. The
 * changed flags get bit 0 set, which forces recomposition, and then go through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package restarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import helpers.AppHelpers
import nodes.BooleanNode
import remoteconfigstate.LoadedState
import texts.TextRes

/**
 * Restart blocks of AppHelpers' two-argument composables, by kind: 19 BooleanNodeEditor, 20 RemoteConfigContent,
 * 24 HeadlineText, 25 TextButtonItem.
 */
class TwoArgRestart(private val first: Any?, private val changed: Int, private val kind: Int, private val second: Any?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        // Every kind other than 19, 20 or 24 calls TextButtonItem. first must then be a TextRes
        // and second a no-argument callback, or the cast throws.
        when (kind) {
            19 -> AppHelpers.BooleanNodeEditor(first as BooleanNode, second as (Any?) -> Unit, composer, flags)
            20 -> AppHelpers.RemoteConfigContent(first as LoadedState, second as (Any?) -> Unit, composer, flags)
            24 -> AppHelpers.HeadlineText(first as TextRes, second as Modifier, composer, flags)
            else -> AppHelpers.TextButtonItem(first as TextRes, second as () -> Unit, composer, flags)
        }
    }
}

/*
 * Restarts one of several composables with the arguments that were captured for it. The kind
 * chooses the composable, and the three stored arguments are cast to that composable's parameter
 * types. This block is handed to Compose, which calls it whenever that scope has to recompose
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package editors

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import bannerstate.InfoBannerState
import helpers.AppHelpers
import nodes.DoubleNode
import nodes.LongNode
import nodes.StringNode
import profiles.SelectableProfile

/**
 * Restart blocks of AppHelpers' three-argument composables, by kind: 0 ProfileItem, 6 StringNodeEditor,
 * 7 DoubleNodeEditor, 8 LongNodeEditor, 10 InfoBanner.
 */
class EditorRestart(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The force argument Compose passes in is not read; the stored changed flags are used instead.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 marks the call as forced, so the restarted composable recomposes rather
        // than skipping.
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            // Arguments of the wrong type throw ClassCastException.
            0 -> AppHelpers.ProfileItem(first as SelectableProfile, second as () -> Unit, third as Modifier, composer, flags)
            6 -> AppHelpers.StringNodeEditor(first as StringNode, second as (Any?) -> Unit, third as () -> Unit, composer, flags)
            7 -> AppHelpers.DoubleNodeEditor(first as DoubleNode, second as (Any?) -> Unit, third as () -> Unit, composer, flags)
            8 -> AppHelpers.LongNodeEditor(first as LongNode, second as (Any?) -> Unit, third as () -> Unit, composer, flags)
            else -> AppHelpers.InfoBanner(first as InfoBannerState, second as () -> Unit, third as Modifier, composer, flags)
        }
    }
}

/*
 * Fills the lazy row with one item wrapping MakeupButtonItem, then profiles.size items rendered by
 * ItemContentLambda with onClick. The content type of the profile items is built by ListItemLambda
 * from NullResultLambda. With no profiles only the button item remains. The state must be Content,
 * or the cast throws.
 */
package app.makeup.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.obrivo.ItemContentLambda
import app.lambdas.ListItemLambda
import app.ui.event.Content
import app.ui.event.MakeupUiState
import lambdas.composableLambdaInstance

class MakeupButtonsLazyRow(
    val state: MakeupUiState,
    val onClick: Function1<Any?, Unit>,
    val boxConstraints: BoxWithConstraintsScope,
    val enabled: Boolean
) : Function1<lazylist.LazyListItems, Unit> {
    // Leading button first, then one item per profile.
    override fun invoke(rowScope: lazylist.LazyListItems) {
        val buttonItem = MakeupButtonItem(state, onClick, boxConstraints, enabled)
        lazylist.LazyListItems.item(rowScope, composableLambdaInstance(-1347388917, buttonItem, true))
        val profiles = (state as Content).profiles
        val size = profiles.size
        val contentType = ListItemLambda(8, NullResultLambda, profiles)
        val itemContent = ItemContentLambda(profiles, 1, onClick)
        rowScope.items(size, null, contentType, composableLambdaInstance(-632812321, itemContent, true))
    }
}

package app.makeup.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.obrivo.ItemContentLambda
import app.lambdas.ListItemLambda
import app.ui.event.Content
import app.ui.event.MakeupUiState
import b0.n_2
import x.b

class MakeupButtonsLazyRow(
    val state: MakeupUiState,
    val onClick: Function1<Any?, Unit>,
    val boxConstraints: BoxWithConstraintsScope,
    val enabled: Boolean
) : Function1<y.g_2, Unit> {
    // Leading button first, then one item per profile.
    override fun invoke(rowScope: y.g_2) {
        val buttonItem = MakeupButtonItem(state, onClick, boxConstraints, enabled)
        y.g_2.O(rowScope, n_2(-1347388917, buttonItem, true))
        // The cast throws unless state is Content; only the Content branch of MakeupScreenContent
        // builds this row.
        val profiles = (state as Content).profiles
        val size = profiles.size
        val contentType = ListItemLambda(8, NullResultLambda, profiles)
        val itemContent = ItemContentLambda(profiles, 1, onClick)
        // One item per profile; an empty list leaves only the leading button.
        rowScope.P(size, null, contentType, n_2(-632812321, itemContent, true))
    }
}

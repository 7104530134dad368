/*
 * Fills a lazy list with one 80 dp dark rounded tile per profile in the screen state, showing the
 * profile id in white. The selected profile gets a white 2 dp border and the others a transparent
 * one, and a tap sends a Select action carrying that item to the listener.
 */
package listitems

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chooseprofilemodel.ChooseProfileAction
import screenstate.ScreenState

/** The row of profiles (kind 4): one tile per profile, the chosen one outlined; a click selects it. */
class ItemsContent(private val kind: Int, private val state: ScreenState, private val actionListener: Function1<Any?, Unit>) :
    (LazyListScope) -> Unit {
    /**
     * Items are keyed by profile id, so ids must be unique within the list, since lazy lists
     * reject a key used twice, and a tile keeps its item state when the list is reordered.
     */
    override fun invoke(scope: LazyListScope) = scope.items(state.profiles, key = { it.profile.id }) { item ->
        Box(
            Modifier.size(80.dp)
                .background(Color.DarkGray, RoundedCornerShape(12.dp))
                .border(2.dp, if (item.selected) Color.White else Color.Transparent, RoundedCornerShape(12.dp))
                .clickable { actionListener(ChooseProfileAction.Select(item)) },
            contentAlignment = Alignment.Center
        ) { Text(item.profile.id, color = Color.White) }
    }
}

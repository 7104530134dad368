/*
 * Draws the list entry at an index of items, as a lazy list's item block. Kind 2 shows a
 * SettingsRow's text as a full-width row with 16dp vertical padding. Any other kind shows the item
 * as a Uri loaded into a 120dp cropped image. Tapping either one passes the item itself to
 * onAction.
 */
package carousel

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import settingsstate.SettingsRow

/**
 * A lazy list item, by kind: 0 a carousel image, 2 a settings row's text. A tap hands the item to [onAction].
 */
class EntryItemLambda(val items: List<*>, val kind: Int, val onAction: (Any?) -> Any?) : (Any?, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        // The index must lie within items; the scope argument is never read.
        val item = items[index]
        val content: @Composable () -> Unit = {
            if (kind == 2) {
                Text((item as SettingsRow).text, Modifier.fillMaxWidth().clickable { onAction(item) }.padding(vertical = 16.dp))
            } else {
                // Every kind other than 2 lands here, so its items must be Uris or the cast fails.
                AsyncImage(item as Uri, null, Modifier.size(120.dp).clickable { onAction(item) }, contentScale = ContentScale.Crop)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

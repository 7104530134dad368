@file:Suppress("UNCHECKED_CAST")

package lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
/** LazyRow in compiled form, with the arguments the row callers give: modifier, arrangement and content; the rest default. */
object LazyRows {
    @JvmStatic
    fun lazyRow(
        modifier: Modifier, state: Any?, contentPadding: Any?, arrangement: Arrangement.Horizontal, verticalAlignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, content: (LazyListItems) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        val row: @Composable () -> Unit = {
            LazyRow(modifier = modifier, reverseLayout = reverseLayout, horizontalArrangement = arrangement) { content(LazyListItems(this)) }
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}

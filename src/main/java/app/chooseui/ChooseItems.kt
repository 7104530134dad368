/*
 * Draws one choose-list row from a function that receives the Composer itself, running a
 * composable lambda as a (Composer, Int) function.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chooseui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.choose.ChooseItem

/** A row of a choose list: its title; a tap hands the item to [onClick]. */
object ChooseItems {
    @JvmStatic
    fun chooseItemRow(item: ChooseItem, onClick: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        // The row spans the full width and all of it is tappable. Padding after clickable keeps
        // the 16dp inside the tap area.
        val content: @Composable () -> Unit = {
            Text(item.title, Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp))
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

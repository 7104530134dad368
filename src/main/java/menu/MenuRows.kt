/*
 * Emits a settings row from outside composable code: the row is built as a composable lambda,
 * which is then called directly on the caller's composer in the compiled (Composer, Int) form that
 * every composable lambda takes.
 */
package menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object MenuRows {
    /** A settings row: its label, the icon at its end, and its click. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun row(label: String, iconRes: Int, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        // Clickable comes before padding, so the whole padded row is the touch target and ripple
        // area; a null modifier falls back to the empty Modifier.
        val content: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives the label all the width the icon leaves, which pushes the icon to
                // the row's end.
                Text(label, Modifier.weight(1f), fontSize = 16.sp)
                Icon(painterResource(iconRes), contentDescription = null)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

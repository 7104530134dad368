/*
 * Supplies a button's row content in compiled form, casting a composable lambda to the (Composer,
 * Int) shape the runtime calls.
 */
package buttoncontent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import design.ButtonText

/** A button's content: the icon when there is one, then the label. */
class IconTextContent(private val kind: Int, private val iconRes: Int?, private val text: ButtonText) :
    (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (iconRes != null) {
                // No content description: the label beside the icon names the button.
                Icon(painterResource(iconRes), null)
                // An 8 dp gap between icon and label; with no icon, the label starts at the row's
                // edge.
                Spacer(Modifier.width(8.dp))
            }
            Text(text.resolve(currentComposer))
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

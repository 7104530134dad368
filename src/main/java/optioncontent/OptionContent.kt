/*
 * Renders an option button's label as an 18sp Text, Bold when data.selected is true and Medium
 * otherwise. The text comes from data.text resolved with the current composer, so this must run
 * during composition.
 */
package optioncontent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import design.OptionItem

/** An option button's content: its label, bold when picked. */
class OptionContent(private val data: OptionItem, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // A @Composable lambda is called with a Composer and a changed mask, so it is cast to that
        // function type below and called with 0.
        val content: @Composable () -> Unit = {
            Text(
                data.text.resolve(currentComposer), fontSize = 18.sp,
                fontWeight = if (data.selected) FontWeight.Bold else FontWeight.Medium,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/*
 * Java entry point for Switch without a mask. It calls SwitchViews.switch with defaults 0, so
 * modifier, enabled and colors always come from the arguments, and a null modifier or null colors
 * falls back to the default.
 */
package material

import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
/** material3 Switch in compiled form (checked, onCheckedChange, modifier, enabled, colors). */
object MaterialSwitches {
    @JvmStatic
    fun switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors?,
          composer: Composer, changed: Int) =
        SwitchViews.switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, 0)
}

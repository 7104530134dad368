/*
 * Draws a material3 Switch for Java callers by invoking a composable block on the given composer.
 * For each argument, the defaults mask decides between the caller's value and Switch's default.
 */
package material

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 Switch (without thumbContent and interactionSource); bits 2, 4, 5 of [defaults] leave modifier, enabled, colors to their defaults. */
object SwitchViews {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors?,
               composer: Composer, changed: Int, defaults: Int) {
        // Bit 16 forces enabled to true, and bit 32 or a null colors selects
        // SwitchDefaults.colors(). For example, defaults 48 gives an enabled switch with default
        // colours whatever the caller passed.
        val content: @Composable () -> Unit = {
            Switch(
                checked, onCheckedChange,
                modifier = if ((defaults and 4) != 0) Modifier else modifier ?: Modifier,
                enabled = (defaults and 16) != 0 || enabled,
                colors = if ((defaults and 32) != 0 || colors == null) SwitchDefaults.colors() else colors
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

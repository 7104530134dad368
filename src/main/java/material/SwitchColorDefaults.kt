@file:Suppress("UNCHECKED_CAST")

package material

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * material3 SwitchDefaults.colors in compiled form, with the thumb, track and border colours; bits 0, 1, 2, 4, 5, 6 of
 * [defaults] (the positions of these in colors()) keep that colour's default.
 */
object SwitchColorDefaults {
    @JvmStatic
    fun colors(checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long,
          composer: Composer, defaults: Int): SwitchColors {
        fun pick(bit: Int, value: Long) = if ((defaults and (1 shl bit)) != 0) Color.Unspecified else Color(value.toULong())
        val colors: @Composable () -> SwitchColors = {
            SwitchDefaults.colors(
                checkedThumbColor = pick(0, checkedThumb), checkedTrackColor = pick(1, checkedTrack), checkedBorderColor = pick(2, checkedBorder),
                uncheckedThumbColor = pick(4, uncheckedThumb), uncheckedTrackColor = pick(5, uncheckedTrack),
                uncheckedBorderColor = pick(6, uncheckedBorder),
            )
        }
        return (colors as (Composer, Int) -> SwitchColors)(composer, 0)
    }
}

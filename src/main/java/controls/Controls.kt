package controls

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import material.SwitchViews
import theme.AppColors

/** The settings controls in compiled form: a toggle and a section title. */
object Controls {
    /** material3 Switch; [onCheckedChange] gets the new value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggle(checked: Boolean, onCheckedChange: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        SwitchViews.switch(checked, onCheckedChange as (Boolean) -> Unit, modifier, true, null, composer, changed, if (modifier == null) 52 else 48)

    /** A section's bold title: 20sp when [large], 16sp otherwise; a colour of 0 is the primary text colour. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sectionTitle(title: String, large: Boolean, modifier: Modifier, color: Long, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(
                title, modifier,
                style = TextStyle(
                    color = Color((if (color == 0L) AppColors.textPrimary else color).toULong()),
                    fontSize = if (large) 20.sp else 16.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

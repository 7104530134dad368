@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * material3 Text in compiled form. Of the styling arguments, color (bit 2 of [defaults]), fontSize (bit 3) and style
 * (bit 16) are read; a set bit leaves that one to Text's default, as do the arguments not read.
 */
object MaterialTexts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(
                text,
                modifier = modifier ?: Modifier,
                color = if ((defaults and 4) != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if ((defaults and 8) != 0) TextUnit.Unspecified else TextUnit(fontSize),
                style = if ((defaults and 0x10000) != 0 || style == null) androidx.compose.material3.LocalTextStyle.current else style,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

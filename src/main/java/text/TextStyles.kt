@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight) from packed values. A bit set
 * in [defaults] at TextStyle's own parameter slot (0, 1, 2, 7, 15, 17) leaves that one to its default.
 */
fun TextStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, defaults: Int): TextStyle {
    fun given(slot: Int) = (defaults and (1 shl slot)) == 0
    return TextStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(1)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (given(15)) TextAlign(textAlign) else TextAlign.Unspecified,
        lineHeight = if (given(17)) TextUnit(lineHeight) else TextUnit.Unspecified
    )
}

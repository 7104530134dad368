@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight) from packed values; mask bits take defaults. */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) = TextStyle(
    color = Color(color.toULong()),
    fontSize = TextUnit(fontSize),
    fontWeight = fontWeight,
    letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else TextUnit(letterSpacing),
    textAlign = TextAlign(textAlign),
    lineHeight = TextUnit(lineHeight),
)

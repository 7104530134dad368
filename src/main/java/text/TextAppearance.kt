package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** TextStyle from packed values, as TextStyleSpec. */
fun TextAppearance(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, defaults: Int): TextStyle =
    TextStyleSpec(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, defaults)

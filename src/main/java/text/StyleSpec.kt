package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

typealias StyleSpec = TextStyle

fun StyleSpec(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, defaults: Int): TextStyle =
    TextStyleSpec(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, defaults)

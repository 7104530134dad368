package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

object SpanStyleSpec {
    /**
     * SpanStyle.copy of colour (slot 0) and of [value] as fontWeight (slot 2) or textDecoration (slot 12):
     * each is copied only where its bit in [defaults] is clear.
     */
    @JvmStatic
    fun copyWith(style: SpanStyle, color: Long, value: Any?, defaults: Int): SpanStyle {
        fun given(slot: Int) = (defaults and (1 shl slot)) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontWeight = if (given(2)) value as FontWeight? else style.fontWeight,
            textDecoration = if (given(12)) value as TextDecoration? else style.textDecoration
        )
    }
}

package fonts

import androidx.compose.ui.text.font.FontFamily

object Families {
    @JvmField val sansSerif = FontFamily.SansSerif
}

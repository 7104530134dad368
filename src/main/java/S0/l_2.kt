package S0

import androidx.compose.ui.text.font.FontWeight

object l_2 {
    @JvmField
    val f = FontWeight.SemiBold
}

package S0

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's constants under their compiled names. */
object l_2 {
    @JvmField val c: FontWeight = FontWeight.Normal
    @JvmField val d: FontWeight = FontWeight.Medium
    @JvmField val e: FontWeight = FontWeight.SemiBold
    @JvmField val f: FontWeight = FontWeight.Bold
}

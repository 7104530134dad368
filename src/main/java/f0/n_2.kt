package f0

import androidx.compose.ui.Modifier

/** The empty modifier, Modifier.Companion. */
object n_2 {
    @JvmField
    val a: Modifier = Modifier
}

package uimodifier

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Foundation's clickable(enabled, onClickLabel, onClick); bit 0 of [defaults] keeps it enabled. */
object Clickables {
    @JvmStatic
    fun clickable(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        (modifier ?: Modifier).clickable(enabled = (defaults and 1) != 0 || enabled, onClickLabel = onClickLabel, onClick = onClick)
}

package uimodel

import androidx.annotation.DrawableRes
import ui.TextRes

/** One option card: its position, title, caption and icon. */
data class OptionCardModel(val index: Int, val title: String, val text: TextRes, @DrawableRes val iconRes: Int)

package app.tabbar

import androidx.annotation.DrawableRes

/** A screen's tab (button) bar: its tabs, shown only when [enabled]. */
data class ValueGroup(val enabled: Boolean = false, val tabs: List<ValueHolder> = emptyList())

/** One tab: its index, icon, icon padding (dp) and icon tint (a packed Color). */
data class ValueHolder(val index: Int, @DrawableRes val iconRes: Int, val padding: Int, val tint: Long)

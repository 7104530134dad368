package app.profile.bottombar

import androidx.annotation.DrawableRes

/** One item of the bottom bar: its kind, icon, padding (dp) and colour (packed). */
data class BottomBarItem(val kind: Int, @DrawableRes val icon: Int, val padding: Int, val color: Long)

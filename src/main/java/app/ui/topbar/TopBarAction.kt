package app.ui.topbar

import androidx.compose.ui.graphics.Color

/** An icon button of the top bar. */
data class TopBarAction(val id: Int, val icon: Int, val padding: Int, val tint: Color)

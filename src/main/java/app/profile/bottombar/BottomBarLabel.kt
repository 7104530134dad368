package app.profile.bottombar

/** What the bottom bar's label shows: a [TextLabel] or a [NumberLabel]. */
sealed interface BottomBarLabel

package bannerstate

import ui.TextRes

/** A dismissible banner with an action button. */
data class ActionBannerState(val text: TextRes, val actionText: TextRes)

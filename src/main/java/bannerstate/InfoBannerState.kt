package bannerstate

import ui.TextRes

/** A dismissible banner that only informs. */
data class InfoBannerState(val text: TextRes)

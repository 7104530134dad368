package labels

import design.UiText

/** An icon and the text under it. */
data class IconLabel(val iconRes: Int, val text: UiText)

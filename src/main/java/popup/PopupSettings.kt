package popup

/** Where a popup opens and how large it is. */
data class PopupSettings(val position: PopupPosition, val size: PopupSize)

data class PopupPosition(val value: Int)

data class PopupSize(val value: Int)

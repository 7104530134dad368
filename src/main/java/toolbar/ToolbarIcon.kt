package toolbar

import veltenix.app.R

/** The icon at a toolbar's start, by kind: 4 is the close icon, the others the back arrow. */
class ToolbarIcon(private val kind: Int) {
    val drawable: Int
        get() = if (kind == 4) R.drawable.ic_close else R.drawable.ic_back
}

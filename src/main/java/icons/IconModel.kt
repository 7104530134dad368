package icons

import androidx.annotation.DrawableRes

/** An icon shown by its drawable. */
data class IconModel(@DrawableRes val iconRes: Int)

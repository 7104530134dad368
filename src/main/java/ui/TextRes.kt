package ui

import androidx.annotation.StringRes

/** A text given by its string resource. */
data class TextRes(@StringRes val id: Int)

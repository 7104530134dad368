package design

import androidx.compose.runtime.Composer

/** A text given as it is. */
data class PlainButtonText(val text: String) : UiText() {
    override fun resolve(composer: Composer): String = text
}

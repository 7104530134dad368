@file:OptIn(InternalComposeApi::class)

package uitext

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import design.UiText
import kotlinx.parcelize.Parcelize
import text.DialogText

/** A text given by its string resource: shown by a dialog or by a button. */
@Parcelize
data class TextResource(@StringRes val resId: Int) : UiText(), DialogText {
    override fun resolve(composer: Composer): String = composer.consume(LocalContext).getString(resId)
}

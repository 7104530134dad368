package uitext

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import text.DialogText

/** A dialog text given by its string resource. */
@Parcelize
data class TextResource(@StringRes val resId: Int) : DialogText

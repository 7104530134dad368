@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.ComposeUtils
import results.ResultPhoto

/** Recomposes ComposeUtils.resultPhoto (the result photo) with its stored arguments; [kind] is the shrinker's class number. */
class ReshootResultContentRecompose(
    private val photo: ResultPhoto,
    private val changed: Int,
    private val kind: Int,
    private val modifier: Modifier?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.resultPhoto(photo, modifier, composer, updateChangedFlags(changed or 1))
}

/*
 * Reruns errorOverlay or veltenixPreview from a recomposition scope with the seven stored values.
 * The two callees share positions, but the types differ: first is a Uri or a result, second is a
 * button state or a veltenix state, and fourth is a retry callback or a string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package result

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import buttons.ButtonState
import com.google.common.util.concurrent.AppComposeUtils
import veltenix.VeltenixResult
import veltenix.VeltenixState

/** Recomposes errorOverlay (kind 0) or veltenixPreview (kind 1) with the stored arguments. */
@Suppress("UNCHECKED_CAST")
class OverlayRestart(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val fourth: Any?,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        // Only kind 0 selects errorOverlay. Every other value, not only 1, goes to
        // veltenixPreview.
        if (kind == 0) {
            AppComposeUtils.errorOverlay(first as Uri, second as ButtonState, flag, fourth as () -> Unit, modifier, composer, flags)
        } else {
            AppComposeUtils.veltenixPreview(first as VeltenixResult, second as VeltenixState, flag, fourth as String, modifier, composer, flags)
        }
    }
}

/*
 * Holds resultPhoto's arguments so the scope can recompose it later. Bit 0 is set on the stored
 * flags, which marks the run as forced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package result

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.AppComposeUtils
import veltenix.VeltenixImage

/** Recomposes resultPhoto with its stored arguments. */
class PhotoRestart(
    private val changed: Int,
    private val kind: Int,
    private val uri: Uri,
    private val image: VeltenixImage,
    private val modifier: Modifier,
    private val onHideOriginal: () -> Unit
) : (Composer, Int) -> Unit {
    /**
     * The callback is stored last but passed third, before the modifier, as resultPhoto expects.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppComposeUtils.resultPhoto(uri, image, onHideOriginal, modifier, composer, updateChangedFlags(changed or 1))
}

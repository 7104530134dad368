/*
 * Keeps a blurredImage call's image, radius, overlay colour and modifier so the runtime can replay
 * exactly that call when its scope is invalidated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package blurredimage

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.AppComposeUtils

/** Recomposes blurredImage with its stored arguments. */
class BlurredImageRestart(
    private val imageUri: Uri,
    private val blurRadius: Float,
    private val overlayColor: Long,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * ORing 1 into changed sets the force bit, so the replay recomposes even when the arguments
     * are unchanged.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppComposeUtils.blurredImage(imageUri, blurRadius, overlayColor, modifier, composer, updateChangedFlags(changed or 1))
}

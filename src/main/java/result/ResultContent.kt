/*
 * Draws the result area's box content for the current generation state. A success shows
 * resultPhoto with the generated image and the show-original tap. A failure shows errorOverlay
 * with the retry button's state and callback. Processing shows processingOverlay. Each branch gets
 * the original photo's uri and the same clipped modifier.
 */
package result

import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import buttons.ButtonState
import com.google.common.util.concurrent.AppComposeUtils
import veltenix.VeltenixResult

/**
 * resultContent's box content: the result photo once the generation succeeded, the error with its retry button once
 * it failed, the processing overlay until then; all over the original photo, clipped to [cornerRadius].
 */
class ResultContent(
    private val cornerRadius: Float,
    private val result: VeltenixResult,
    private val modifier: Modifier,
    private val originalPhotoUri: Uri,
    private val onShowOriginalPhotoTap: () -> Unit,
    private val tryAgainButtonState: ButtonState,
    private val isRetrying: Boolean,
    private val onTryAgainButtonClicked: () -> Unit
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // Skips only when bit 0, the force flag, is clear, bit 4 is set and the composer reports
        // skipping. For example, flags of 0x10 skip, but 0x11 runs the body.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A cornerRadius of 16f clips to 16.dp rounded corners. This clip is shared by all three
        // branches.
        val clipped = modifier.clip(RoundedCornerShape(cornerRadius.dp))
        when (result) {
            is VeltenixResult.Success -> {
                // Each branch sits in its own replace group, with keys 1, 2 and 3. When the result
                // changes kind, the old branch's slots are replaced rather than reused.
                composer.startReplaceGroup(1)
                // A changed value of 0 makes the callee compare its arguments itself.
                AppComposeUtils.resultPhoto(originalPhotoUri, result.image, onShowOriginalPhotoTap, clipped, composer, 0)
                composer.endReplaceGroup()
            }
            VeltenixResult.Failed -> {
                composer.startReplaceGroup(2)
                AppComposeUtils.errorOverlay(
                    originalPhotoUri, tryAgainButtonState, isRetrying, onTryAgainButtonClicked, clipped, composer, 0
                )
                composer.endReplaceGroup()
            }
            VeltenixResult.Processing -> {
                composer.startReplaceGroup(3)
                AppComposeUtils.processingOverlay(originalPhotoUri, clipped, composer, 0)
                composer.endReplaceGroup()
            }
        }
    }
}

/*
 * Recomposes AppUtils.ResultCard with the generation result, original photo uri, size and click
 * callback stored earlier. Bit 0 is ORed into the changed flags, marking the rerun as forced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package resultcard

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.shared.AppUtils
import generation.GenerationResult

/** AppUtils.ResultCard's restart block. */
class ResultCardRestart(
    private val result: GenerationResult,
    private val originalPhotoUri: Uri,
    private val size: Float,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppUtils.ResultCard(result, originalPhotoUri, size, onClick, composer, updateChangedFlags(changed or 1))
}

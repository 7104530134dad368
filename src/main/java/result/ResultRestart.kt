/*
 * Stores every resultContent argument, including the corner radius and the defaults mask, so the
 * scope can run it again on recomposition. Each rerun ORs 1 into the changed flags, so Compose
 * treats the call as forced. The defaults mask goes through unchanged, so parameters that were
 * defaulted at the first call stay defaulted.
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

/** Recomposes resultContent with its stored arguments and defaults mask. */
class ResultRestart(
    private val result: VeltenixResult,
    private val originalPhotoUri: Uri,
    private val tryAgainButtonState: ButtonState,
    private val isRetrying: Boolean,
    private val onTryAgainButtonClicked: () -> Unit,
    private val onShowOriginalPhotoTap: () -> Unit,
    private val modifier: Modifier,
    private val cornerRadius: Float,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The argument order follows resultContent's signature, with the composer placed after the
     * corner radius.
     */
    override fun invoke(composer: Composer, force: Int) = AppComposeUtils.resultContent(
        result, originalPhotoUri, tryAgainButtonState, isRetrying, onTryAgainButtonClicked, onShowOriginalPhotoTap, modifier,
        cornerRadius, composer, updateChangedFlags(changed or 1), defaults
    )
}

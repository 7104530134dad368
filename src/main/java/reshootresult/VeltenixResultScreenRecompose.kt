/*
 * Stores the arguments of ComposeUtils.veltenixResultImage so Compose can rerun it as this scope's
 * restart block. Each run ORs 1 into the stored changed flags. Bit 0 is the flag Compose reads as
 * a forced recomposition, so the callee recomposes instead of skipping. The defaults mask is
 * passed through as stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reshootresult

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.ComposeUtils
import veltenix.VeltenixResult

/** Recomposes ComposeUtils.veltenixResultImage (the cross-faded result image) with its stored arguments. */
class VeltenixResultScreenRecompose(
    private val veltenixResult: VeltenixResult,
    private val veltenixBadPhotoUrl: String,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ComposeUtils.veltenixResultImage(veltenixResult, veltenixBadPhotoUrl, modifier, composer, updateChangedFlags(changed or 1), defaults)
}

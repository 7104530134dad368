/*
 * Stores SwipeBanner's arguments so the Compose runtime can replay that call when its recompose
 * scope is invalidated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package banners

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import helpers.AppHelpers

/** AppHelpers.SwipeBanner's restart block. */
class BannerRestart(
    private val color: Long,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val content: (Composer, Int) -> Any?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * ORing 1 into changed sets the force bit, so SwipeBanner recomposes instead of skipping.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppHelpers.SwipeBanner(color, onDismiss, modifier, content, composer, updateChangedFlags(changed or 1))
}

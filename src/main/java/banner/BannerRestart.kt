/*
 * Stores a proBanner call's arguments so the Compose runtime can replay just that call when its
 * scope is invalidated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package banner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.AppComposeUtils

/** Recomposes proBanner with its stored arguments. */
class BannerRestart(private val onClick: () -> Unit, private val modifier: Modifier, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * ORing 1 into changed sets the force bit, so proBanner recomposes instead of skipping.
     */
    override fun invoke(composer: Composer, force: Int) =
        AppComposeUtils.proBanner(onClick, modifier, composer, updateChangedFlags(changed or 1))
}

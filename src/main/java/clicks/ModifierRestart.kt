/*
 * Recomposes AppComposeUtils.bannerAnimation with its stored modifier, ORing 1 into the stored
 * changed flags before updateChangedFlags. The force value passed in and the kind are unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package clicks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.AppComposeUtils

/** Recomposes bannerAnimation with its modifier. */
class ModifierRestart(private val modifier: Modifier, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AppComposeUtils.bannerAnimation(modifier, composer, updateChangedFlags(changed or 1))
}

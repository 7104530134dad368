/*
 * Recomposes AppComposeUtils.chip with the style, modifier, outline, elevation, colours and
 * content stored from its last composition. The force value passed in is ignored. Instead, the
 * stored changed flags are ORed with 1 and passed through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.common.util.concurrent.AppComposeUtils
import lambdas.ComposableBlock

/** Recomposes chip with its stored arguments. */
class ChipRestart(
    private val style: ChipStyle,
    private val modifier: Modifier,
    private val outline: BorderStroke,
    private val elevation: Float,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val borderColor: Long,
    private val content: ComposableBlock,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * No defaults mask is passed, unlike the circle button's restart.
     */
    override fun invoke(composer: Composer, force: Int) = AppComposeUtils.chip(
        style, modifier, outline, elevation, backgroundColor, contentColor, borderColor, content, composer,
        updateChangedFlags(changed or 1)
    )
}

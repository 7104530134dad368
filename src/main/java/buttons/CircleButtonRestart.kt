/*
 * Re-runs AppUtils.CircleButton with the arguments stored from its last composition, as the block
 * that restarts that call. The force value passed in is ignored. Instead, the stored changed flags
 * are ORed with 1 and passed through updateChangedFlags, and the defaults mask goes back
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.shared.AppUtils
import lambdaruntime.ComposableBlock

/** AppUtils.CircleButton's restart block. */
class CircleButtonRestart(
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val size: Float,
    private val enabled: Boolean,
    private val contentColor: Long,
    private val alignment: Alignment?,
    private val interactionSource: MutableInteractionSource?,
    private val content: ComposableBlock,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored flags, not the incoming force value, decide the changed flags this call gets.
     */
    override fun invoke(composer: Composer, force: Int) = AppUtils.CircleButton(
        onClick, modifier, size, enabled, contentColor, alignment, interactionSource, content, composer,
        updateChangedFlags(changed or 1), defaults,
    )
}

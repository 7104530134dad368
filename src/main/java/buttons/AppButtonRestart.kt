/*
 * Replays an AppButton call with all its stored arguments when the Compose runtime invalidates its
 * scope. Nullable arguments are stored as they came, so a replay passes the same nulls the first
 * call did.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.shared.AppUtils
import design.ButtonStyle
import design.ButtonText

/** AppUtils.AppButton's restart block. */
class AppButtonRestart(
    private val text: ButtonText,
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val iconRes: Int?,
    private val style: ButtonStyle?,
    private val colors: ButtonColors?,
    private val enabled: Boolean,
    private val border: BorderStroke?,
    private val shape: RoundedCornerShape?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * ORing 1 into changed forces recomposition; defaults passes unchanged, so parameters the
     * first call left at their default values keep those defaults on replay.
     */
    override fun invoke(composer: Composer, force: Int) = AppUtils.AppButton(
        text, onClick, modifier, iconRes, style, colors, enabled, border, shape, composer, updateChangedFlags(changed or 1), defaults,
    )
}

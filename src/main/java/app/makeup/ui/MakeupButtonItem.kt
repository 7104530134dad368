/*
 * Draws the leading lock-icon button of the makeup row and passes it enabled and a click callback
 * built from onClick. The callback is a FunctionWrapper (variant 14) held in the composer's
 * remembered slot and rebuilt only when onClick changes. The state must be Content, or the width
 * check throws a ClassCastException.
 */
package app.makeup.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import helpers.AppHelpers
import app.ui.event.Content
import app.ui.event.MakeupUiState
import app.ui.screens.FunctionWrapper
import layout.maxWidthDp
import runtime.endNodeOrGroup

class MakeupButtonItem(
    val state: MakeupUiState,
    val onClick: Function1<Any?, Unit>,
    val boxConstraints: BoxWithConstraintsScope,
    val enabled: Boolean
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // itemScope is not compared, so only the caller's bits decide: skipping needs bits 0x11 to
        // equal 16 and a composer that allows it.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-1113075266)
            val onClick = this.onClick
            val clickChanged = composer.changed(onClick)
            var remembered = composer.rememberedValue()
            // A fresh slot holds Composer.Empty, so the first composition always creates the
            // wrapper.
            if (clickChanged || remembered === Composer.Empty) {
                remembered = FunctionWrapper(14, onClick)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onButtonClick = remembered as Function0<Unit>
            // Closes the replace group before drawing, so only the remembered callback sits inside
            // it.
            composer.endNodeOrGroup(false)
            val modifier = Modifier
            // 100f goes to both modifier calls, except that an empty profile list swaps the second
            // for boxConstraints.maxWidthDp().
            val size = 100f
            // Without profiles the button takes the full available width.
            AppHelpers.LockIconButton(
                0,
                composer,
                androidx.compose.foundation.layout.SizeModifiers.width(
                    androidx.compose.foundation.layout.SizeModifiers.height(modifier, size),
                    if ((state as Content).profiles.isEmpty()) boxConstraints.maxWidthDp() else size
                ),
                onButtonClick,
                enabled
            )
        }
    }
}

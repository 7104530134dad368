/*
 * Slot content for a box with constraints that lays out a 100-high, full-width lazy row with items
 * spaced 12 apart. The row's items come from a MakeupButtonsLazyRow kept in the composer's
 * remembered slot. That lambda is rebuilt only when enabled, onClick, state or the box scope
 * changes, so unchanged inputs reuse the same instance.
 */
package app.makeup.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.event.MakeupUiState
import lazylist.LazyRows
import runtime.endNodeOrGroup

class MakeupBoxContent(
    val enabled: Boolean,
    val onClick: Function1<Any?, Unit>,
    val state: MakeupUiState
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(boxConstraints: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var flags = changed
        // When the caller sent no change bits for the scope, it is compared here: 4 means changed
        // and 2 means unchanged.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(boxConstraints)) 4 else 2)
        }
        // Skipping needs the masked flags to equal 18. For example, changed 16 with an unchanged
        // scope gives 18 and may skip, while changed 0 gives 2 and always recomposes.
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val arrangement = layout.SpacedArrangements.spacedBy(12f)
            val modifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(
                androidx.compose.foundation.layout.SizeModifiers.height(Modifier, 100f),
                1.0f
            )
            composer.startReplaceGroup(-641799641)
            val enabled = this.enabled
            val enabledChanged = composer.changed(enabled)
            val onClick = this.onClick
            val anyChanged = enabledChanged or composer.changed(onClick)
            val state = this.state
            // Bits 0xe equal to 4 mean the scope itself changed.
            val invalid = ((flags and 0xe) == 4) or (anyChanged or composer.changedInstance(state))
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = MakeupButtonsLazyRow(state, onClick, boxConstraints, enabled)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val rowContent = remembered as Function1<lazylist.LazyListItems, Unit>
            composer.endNodeOrGroup(false)
            LazyRows.lazyRow(modifier, null, null, arrangement, null, null, false, rowContent, composer, 24582, 238)
        }
    }
}

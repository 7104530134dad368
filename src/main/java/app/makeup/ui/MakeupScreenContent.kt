/*
 * Serves three composable slots from one Function3, choosing a body by kind and casting the
 * untyped arguments to what that body needs: (MakeupUiState, Composer, flags), (RowScope,
 * Composer, flags) or (BoxWithConstraintsScope, Composer, flags). captured is the click callback
 * for kinds 0 and 1 and a card group otherwise. flag becomes MakeupBoxContent's enabled value, the
 * switch's checked value, or an argument of overflowCard. Each body first folds the first
 * argument's change status into the flags and then either skips or emits. Every remembered
 * callback lives in its own replace group.
 */
package app.makeup.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.buttons.ToolbarButtons
import app.callbacks.CheckedChangeLambda
import app.cards.Card
import app.cards.CardGroup as CardHandGroup
import app.cards.EmptyCard
import app.cards.PlaceholderCard
import app.components.LoadingIndicatorHelper
import app.ui.event.Content
import app.ui.event.ErrorState
import app.ui.event.LoadingState
import app.ui.event.MakeupUiState
import app.ui.screens.FunctionWrapper
import app.ui2.showLoadingOverlay
import material.MaterialTexts
import material.SwitchColorDefaults
import lambdas.RememberedLambdas
import graphics.BasicColors
import layout.align
import layout.maxWidthDp
import runtime.endNodeOrGroup

/**
 * Shared content lambda: [kind] 0 renders the makeup state, 1 the local-data toolbar,
 * any other value a two-by-two card grid.
 */
class MakeupScreenContent(
    val kind: Int,
    val captured: Any?,
    val flag: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Arguments of the wrong type for the chosen kind fail with ClassCastException; every branch
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val state = first as MakeupUiState
                val composer = second as Composer
                var flags = (third as Number).toInt()
                if ((flags and 6) == 0) {
                    // With bit 8 clear the state is compared by equals through changed; with it
                    // set, it is compared by identity through changedInstance.
                    val stateChanged = if ((flags and 8) == 0) composer.changed(state) else composer.changedInstance(state)
                    flags = flags or (if (stateChanged) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // States are tried in order: loading, then error, then Content. Each branch
                    // opens a different group key, so switching state replaces what was emitted
                    // instead of updating it in place.
                    val isLoading = state == LoadingState
                    val modifier = Modifier
                    if (isLoading) {
                        composer.startReplaceGroup(-498898148)
                        showLoadingOverlay(androidx.compose.foundation.layout.SizeModifiers.size(modifier, 100f), composer, 6)
                        composer.endNodeOrGroup(false)
                    } else {
                        val isError = state == ErrorState
                        val onClick = captured as Function1<Any?, Unit>
                        if (isError) {
                            composer.startReplaceGroup(-498895080)
                            // The inner group scopes only the remembered retry callback, a
                            // FunctionWrapper (variant 13) around onClick that is rebuilt when
                            // onClick changes.
                            composer.startReplaceGroup(-498893757)
                            val clickChanged = composer.changed(onClick)
                            var remembered = composer.rememberedValue()
                            if (clickChanged || remembered === Composer.Empty) {
                                remembered = FunctionWrapper(13, onClick)
                                composer.updateRememberedValue(remembered)
                            }
                            val onRetry = remembered as Function0<Unit>
                            composer.endNodeOrGroup(false)
                            LoadingIndicatorHelper.showError(
                                onRetry,
                                androidx.compose.foundation.layout.SizeModifiers.size(modifier, 100f),
                                composer,
                                48
                            )
                            // Both groups must close, inner then outer, to keep the composer's
                            // group stack balanced.
                            composer.endNodeOrGroup(false)
                        } else {
                            if (state !is Content) {
                                composer.startReplaceGroup(-498897739)
                                composer.endNodeOrGroup(false)
                                throw NoWhenBranchMatchedException()
                            }
                            composer.startReplaceGroup(1714392491)
                            // flag is passed on as the box content's enabled value.
                            // rememberComposableLambda stores the lambda under a fixed key, so the
                            // box receives the same instance across recompositions.
                            layout.LayoutComposables.boxWithConstraints(
                                null,
                                null,
                                RememberedLambdas.rememberComposableLambda(-935595159, MakeupBoxContent(flag, onClick, state), composer),
                                composer,
                                3072,
                                7
                            )
                            composer.endNodeOrGroup(false)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // Toolbar row: a 'Clear local' button, a 16 gap, a 'Use local' label, an 8 gap, a
                // switch and a trailing 16 gap, with the button and label centred vertically.
                val row = first as RowScope
                val composer = second as Composer
                var flags = (third as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(row)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val verticalAlignment = Alignment.CenterVertically
                    val buttonModifier = row.align(modifier, verticalAlignment)
                    composer.startReplaceGroup(724464808)
                    val onClick = captured as Function1<Any?, Unit>
                    val clickChanged = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    // Both remembered callbacks wrap the same onClick, one as FunctionWrapper 25
                    // for the clear button and one as CheckedChangeLambda 1 for the switch. Each
                    // sits in its own replace group so the two remembered slots stay apart.
                    val empty = Composer.Empty
                    if (clickChanged || remembered === empty) {
                        remembered = FunctionWrapper(25, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClear = remembered as Function0<Unit>
                    composer.endNodeOrGroup(false)
                    ToolbarButtons.textButton("Clear local", onClear, buttonModifier, composer, 6, 0)
                    val spacing = 16f
                    layout.LayoutComposables.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(modifier, spacing))
                    MaterialTexts.text(
                        "Use local", row.align(modifier, verticalAlignment), 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 131068
                    )
                    layout.LayoutComposables.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(modifier, 8f))
                    // Only one switch colour is given explicitly: white at half alpha.
                    val colors = SwitchColorDefaults.colors(0L, 0L, 0L, BasicColors.withAlpha(0.5f, BasicColors.white), 0L, 0L, composer, 65519)
                    composer.startReplaceGroup(724476692)
                    val toggleChanged = composer.changed(onClick)
                    var rememberedToggle = composer.rememberedValue()
                    if (toggleChanged || rememberedToggle === empty) {
                        rememberedToggle = CheckedChangeLambda(1, onClick)
                        composer.updateRememberedValue(rememberedToggle)
                    }
                    val onCheckedChange = rememberedToggle as Function1<Any?, Unit>
                    composer.endNodeOrGroup(false)
                    // The switch shows flag as its checked state. A toggle calls onCheckedChange,
                    // and the displayed value changes only when this lambda is rebuilt with a new
                    // flag.
                    material.MaterialSwitches.switch(flag, onCheckedChange, modifier, false, colors, composer, 384)
                    layout.LayoutComposables.spacer(composer, androidx.compose.foundation.layout.SizeModifiers.width(modifier, spacing))
                }
                return Unit
            }
            else -> {
                // Grid body: the box's width decides the cell size, and the captured card group
                // supplies up to four cards plus a label and an overflow value.
                val boxConstraints = first as BoxWithConstraintsScope
                val composer = second as Composer
                var flags = (third as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(boxConstraints)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each cell takes half of the width minus the gap.
                    val cellSize = (boxConstraints.maxWidthDp() - 12) / 2
                    // Worked example for the cell size above: a maxWidth of 312 gives (312 − 12) /
                    // 2 = 150 per cell.
                    val group = captured as CardHandGroup
                    val cards = group.cards
                    // Missing cards are filled in: the first slot falls back to EmptyCard(0), and
                    // the second to fourth slots fall back to PlaceholderCard. For example, two
                    // cards leave the bottom row as placeholders.
                    val firstCard = (if (cards.size > 0) cards[0] else EmptyCard(0L)) as Card
                    val modifier = Modifier
                    val topStart = Alignment.TopStart
                    val boxScope = layout.BoxScopes.instance
                    // Each cell aligns to one corner of the box (top-start, top-end, bottom-start,
                    // bottom-end) and is sized to cellSize, so the 12 gap shows between the
                    // columns.
                    val firstModifier = androidx.compose.foundation.layout.SizeModifiers.size(boxScope.align(modifier, topStart), cellSize)
                    // The first three cells are plain result images that share the group label.
                    com.google.common.util.concurrent.ComposeUtils.veltenixResultImage(firstCard, group.label, firstModifier, composer, 0, 0)
                    val groupCards = group.cards
                    val count = groupCards.size
                    val placeholder: Any = PlaceholderCard
                    val secondCard = (if (1 < count) groupCards[1] else placeholder) as Card
                    val secondModifier = androidx.compose.foundation.layout.SizeModifiers.size(boxScope.align(modifier, Alignment.TopEnd), cellSize)
                    com.google.common.util.concurrent.ComposeUtils.veltenixResultImage(secondCard, group.label, secondModifier, composer, 0, 0)
                    val thirdCard = (if (2 < groupCards.size) groupCards[2] else placeholder) as Card
                    val thirdModifier = androidx.compose.foundation.layout.SizeModifiers.size(boxScope.align(modifier, Alignment.BottomStart), cellSize)
                    com.google.common.util.concurrent.ComposeUtils.veltenixResultImage(thirdCard, group.label, thirdModifier, composer, 0, 0)
                    val fourthCard = (if (3 < groupCards.size) groupCards[3] else placeholder) as Card
                    val fourthModifier = androidx.compose.foundation.layout.SizeModifiers.size(boxScope.align(modifier, Alignment.BottomEnd), cellSize)
                    val label = group.label
                    // Only the fourth cell goes to overflowCard, which also receives
                    // group.overflow and flag.
                    composables.AppComposables.overflowCard(fourthCard, group.overflow, flag, label, fourthModifier, composer, 0)
                }
                return Unit
            }
        }
    }
}

package app.makeup.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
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
import P.i2_2
import P.l0_2
import T.k_2
import T.*
import b0.s_2
import f0.n_2
import m0.u_2
import x.b

/**
 * Shared content lambda: [kind] 0 renders the makeup state, 1 the local-data toolbar,
 * any other value a two-by-two card grid.
 */
class MakeupScreenContent(
    val kind: Int,
    val captured: Any?,
    val flag: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Each kind casts first, second and third to its own types; a mismatched kind throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val state = first as MakeupUiState
                val composer = second as Composer
                var flags = (third as Number).toInt()
                // Bit 8 selects which composer check compares state; the outcome is stored as 4
                // (changed) or 2 (unchanged).
                if ((flags and 6) == 0) {
                    val stateChanged = if ((flags and 8) == 0) composer.f(state) else composer.h(state)
                    flags = flags or (if (stateChanged) 4 else 2)
                }
                // Skips only when state is known unchanged (0x13 bits equal 18) and composer.x()
                // allows it.
                if ((flags and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // Loading and Error are matched by equality and checked before the Content
                    // type check.
                    val isLoading = state == LoadingState
                    val modifier = n_2.a
                    if (isLoading) {
                        composer.Q(-498898148)
                        showLoadingOverlay(androidx.compose.foundation.layout.c_2.j(modifier, 100f), composer, 6)
                        composer.p(false)
                    } else {
                        val isError = state == ErrorState
                        // captured is cast only in the error and content paths; the loading path
                        // never reads it.
                        val onClick = captured as Function1<Any?, Unit>
                        if (isError) {
                            composer.Q(-498895080)
                            // Two groups open here; the inner closes after onRetry is remembered,
                            // the outer after showError.
                            composer.Q(-498893757)
                            val clickChanged = composer.f(onClick)
                            var remembered = composer.G()
                            if (clickChanged || remembered === k_2.a) {
                                remembered = FunctionWrapper(13, onClick)
                                composer.a0(remembered)
                            }
                            val onRetry = remembered as Function0<Unit>
                            composer.p(false)
                            LoadingIndicatorHelper.showError(
                                onRetry,
                                androidx.compose.foundation.layout.c_2.j(modifier, 100f),
                                composer,
                                48
                            )
                            composer.p(false)
                        } else {
                            // Any state other than Loading, Error or Content closes its group and
                            // then throws.
                            if (state !is Content) {
                                composer.Q(-498897739)
                                composer.p(false)
                                throw NoWhenBranchMatchedException()
                            }
                            composer.Q(1714392491)
                            // flag becomes MakeupBoxContent's enabled value; onClick is passed
                            // through unchanged.
                            x.c_2.a(
                                null,
                                null,
                                s_2.b(-935595159, MakeupBoxContent(flag, onClick, state), composer),
                                composer,
                                3072,
                                7
                            )
                            composer.p(false)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // For kind 1, captured is the click handler and flag is the switch's checked
                // value.
                val row = first as RowScope
                val composer = second as Composer
                var flags = (third as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(row)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    val modifier = n_2.a
                    val verticalAlignment = f0.b_2.k
                    val buttonModifier = row.b(modifier, verticalAlignment)
                    composer.Q(724464808)
                    val onClick = captured as Function1<Any?, Unit>
                    val clickChanged = composer.f(onClick)
                    var remembered = composer.G()
                    val empty = k_2.a
                    // Both remembered handlers key on onClick alone, so a new onClick rebuilds
                    // both wrappers.
                    if (clickChanged || remembered === empty) {
                        remembered = FunctionWrapper(25, onClick)
                        composer.a0(remembered)
                    }
                    val onClear = remembered as Function0<Unit>
                    composer.p(false)
                    ToolbarButtons.textButton("Clear local", onClear, buttonModifier, composer, 6, 0)
                    val spacing = 16f
                    // 16f gaps surround the label and switch pair; an 8f gap separates the label
                    // from the switch.
                    x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacing))
                    i2_2.b(
                        "Use local", row.b(modifier, verticalAlignment), 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 131068
                    )
                    x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 8f))
                    // Only the fourth color argument gets a non-zero value.
                    val colors = l0_2.j(0L, 0L, 0L, u_2.b(0.5f, u_2.d), 0L, 0L, composer, 65519)
                    composer.Q(724476692)
                    val toggleChanged = composer.f(onClick)
                    var rememberedToggle = composer.G()
                    if (toggleChanged || rememberedToggle === empty) {
                        rememberedToggle = CheckedChangeLambda(1, onClick)
                        composer.a0(rememberedToggle)
                    }
                    val onCheckedChange = rememberedToggle as Function1<Any?, Unit>
                    composer.p(false)
                    // The switch shows flag, which only changes when a new MakeupScreenContent is
                    // built.
                    androidx.compose.material3.a_2.a(flag, onCheckedChange, modifier, false, colors, composer, 384)
                    x.c_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacing))
                }
                return Unit
            }
            else -> {
                val boxConstraints = first as BoxWithConstraintsScope
                val composer = second as Composer
                var flags = (third as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(boxConstraints)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // Each cell takes half of the width minus the gap.
                    val cellSize = (boxConstraints.b() - 12) / 2
                    val group = captured as CardHandGroup
                    val cards = group.cards
                    // An empty group shows EmptyCard in the first cell; missing later cards become
                    // PlaceholderCard.
                    val firstCard = (if (cards.size > 0) cards[0] else EmptyCard(0L)) as Card
                    val modifier = n_2.a
                    val topStart = f0.b_2.a
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // The four cells sit at four different box alignments, each sized by cellSize.
                    val firstModifier = androidx.compose.foundation.layout.c_2.j(boxScope.a(modifier, topStart), cellSize)
                    com.google.common.util.concurrent.q_2.h(firstCard, group.label, firstModifier, composer, 0, 0)
                    val groupCards = group.cards
                    val count = groupCards.size
                    val placeholder: Any = PlaceholderCard
                    // Every index is checked against the size, so a group with fewer than four
                    // cards never reads out of range.
                    val secondCard = (if (1 < count) groupCards[1] else placeholder) as Card
                    val secondModifier = androidx.compose.foundation.layout.c_2.j(boxScope.a(modifier, f0.b_2.c), cellSize)
                    com.google.common.util.concurrent.q_2.h(secondCard, group.label, secondModifier, composer, 0, 0)
                    val thirdCard = (if (2 < groupCards.size) groupCards[2] else placeholder) as Card
                    val thirdModifier = androidx.compose.foundation.layout.c_2.j(boxScope.a(modifier, f0.b_2.g), cellSize)
                    com.google.common.util.concurrent.q_2.h(thirdCard, group.label, thirdModifier, composer, 0, 0)
                    val fourthCard = (if (3 < groupCards.size) groupCards[3] else placeholder) as Card
                    val fourthModifier = androidx.compose.foundation.layout.c_2.j(boxScope.a(modifier, f0.b_2.i), cellSize)
                    val label = group.label
                    // The fourth cell also receives overflow and flag, and uses a different render
                    // call from the first three.
                    com.google.common.util.concurrent.r_2.p(fourthCard, group.overflow, flag, label, fourthModifier, composer, 0)
                }
                return Unit
            }
        }
    }
}

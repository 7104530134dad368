/*
 * Renders one page of a Compose pager by looking up state.pages at the page index and branching on
 * its type. For a ContentPage it remembers three callbacks in their own replace groups and passes
 * them to PageContent, together with the style, options, selection and spacing. An InfoPage goes
 * to PagerItemContent. isSelected and scrollState are shared states, so every page reads the same
 * selection and scroll offset.
 */
package app.pager.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.lambdas.BoundAction
import app.lambdas.BoundValueAction
import app.lambdas.ListenerAction
import app.pager.model.ContentPage
import app.pager.model.InfoPage
import app.pager.model.PagerUiState
import app.pager.page.PageContent
import runtime.endNodeOrGroup

/**
 * Body of one pager page: a [ContentPage] goes to [PageContent], an [InfoPage] to
 * [PagerItemContent].
 */
class PagerPageContent(
    @JvmField val state: PagerUiState,
    @JvmField val pageSpacing: Float,
    @JvmField val onPageClick: Function1<Any?, Any?>,
    @JvmField val isSelected: MutableState<Any?>,
    @JvmField val scrollState: MutableFloatState
) : Function4<PagerScope, Int, Composer, Int, Any?> {

    override fun invoke(pager: PagerScope, page: Int, composer: Composer, i: Int): Any? {
        // page comes from the pager and must lie within pages; an index past the end throws.
        val pageState = state.pages[page]
        if (pageState is ContentPage) {
            composer.startReplaceGroup(-117283690)
            val selected = isSelected.getValue() as Boolean
            val height = pageHeight
            composer.startReplaceGroup(966062278)
            // The listener and scroll callbacks have no keys and are created only on first
            // composition, so they stay bound to the scrollState captured then.
            var rememberedListener = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedListener === empty) {
                rememberedListener = BoundAction(scrollState, 25)
                composer.updateRememberedValue(rememberedListener)
            }
            val listener = rememberedListener as Function0<Unit>
            composer.endNodeOrGroup(false)
            composer.startReplaceGroup(966064427)
            var rememberedScroll = composer.rememberedValue()
            if (rememberedScroll === empty) {
                rememberedScroll = BoundValueAction(scrollState, 27)
                composer.updateRememberedValue(rememberedScroll)
            }
            val scroll = rememberedScroll as Function1<Float, Unit>
            composer.endNodeOrGroup(false)
            composer.startReplaceGroup(966066633)
            // Only the click wrapper is recreated when onPageClick changes.
            val clickChanged = composer.changed(onPageClick)
            var rememberedClick = composer.rememberedValue()
            if (clickChanged || rememberedClick === empty) {
                rememberedClick = ListenerAction(4, onPageClick)
                composer.updateRememberedValue(rememberedClick)
            }
            val t = rememberedClick as Function0<Unit>
            composer.endNodeOrGroup(false)
            PageContent(pageState, state.pageStyle, selected, state.pageOptions, pageSpacing, listener, scroll, t, composer, 14352384)
            composer.endNodeOrGroup(false)
        } else {
            if (pageState !is InfoPage) {
                // The group is opened and closed so the group stack stays matched before any other
                // page type throws NoWhenBranchMatchedException.
                composer.startReplaceGroup(966045130)
                composer.endNodeOrGroup(false)
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(-116574844)
            PagerItemContent(pageState, composer, 0)
            composer.endNodeOrGroup(false)
        }
        return Unit
    }
}

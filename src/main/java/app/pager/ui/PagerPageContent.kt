package app.pager.ui

import T.*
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
        // page must be a valid index into state.pages, otherwise this throws.
        val pageState = state.pages[page]
        if (pageState is ContentPage) {
            composer.Q(-117283690)
            val selected = isSelected.getValue() as Boolean
            val height = pageHeight
            composer.Q(966062278)
            // The stored listener is built only when nothing is stored yet. It is then reused on
            // every later composition.
            var rememberedListener = composer.G()
            val empty = T.k_2.a
            if (rememberedListener === empty) {
                rememberedListener = BoundAction(scrollState, 25)
                composer.a0(rememberedListener)
            }
            val listener = rememberedListener as Function0<Unit>
            composer.p(false)
            composer.Q(966064427)
            var rememberedScroll = composer.G()
            // The stored scroll handler follows the same rule: it is built once and then reused.
            if (rememberedScroll === empty) {
                rememberedScroll = BoundValueAction(scrollState, 27)
                composer.a0(rememberedScroll)
            }
            val scroll = rememberedScroll as Function1<Float, Unit>
            composer.p(false)
            composer.Q(966066633)
            // The click wrapper is rebuilt whenever onPageClick changes, so a new callback is not
            // lost.
            val clickChanged = composer.f(onPageClick)
            var rememberedClick = composer.G()
            if (clickChanged || rememberedClick === empty) {
                rememberedClick = ListenerAction(4, onPageClick)
                composer.a0(rememberedClick)
            }
            val t = rememberedClick as Function0<Unit>
            composer.p(false)
            PageContent(pageState, state.pageStyle, selected, state.pageOptions, pageSpacing, listener, scroll, t, composer, 14352384)
            composer.p(false)
        } else {
            // Only ContentPage and InfoPage are supported. Any other page type throws after its
            // group is closed.
            if (pageState !is InfoPage) {
                composer.Q(966045130)
                composer.p(false)
                throw NoWhenBranchMatchedException()
            }
            composer.Q(-116574844)
            PagerItemContent(pageState, composer, 0)
            composer.p(false)
        }
        return Unit
    }
}

@file:Suppress("UNCHECKED_CAST")

package app.pager.ui

import A.x_2
import N0.H_2
import P.i2_2
import Ra.z_2
import T.*
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.datasource.cache.Cache
import app.lambdas.BoundAction
import app.lambdas.PagerContentLambda
import app.lambdas.RestartBlock
import app.lambdas.RestartBlockWithArg
import app.lambdas.ScreenRestartBlock
import app.pager.model.InfoPage
import app.pager.model.PagerUiState
import b0.s_2
import com.google.common.util.concurrent.r_2
import app.shared.A_2
import m0.u_2
import app.ui2.v0_2

@JvmField
val pageHeight = 48f

/**
 * Forwards the view model's events to [navigator] while started and registers the back handler.
 */
fun NavigationHost(viewModel: PagerViewModel, navigator: NavigatorEvents, composer: Composer, i: Int) {
    composer.S(1708257742)
    // Bits 0-3 flag a changed view model, bits 4-7 a changed navigator.
    var dirty: Int
    // When the caller gives no change bits for viewModel (bits 1-2 clear), the view model is
    // compared here. The result is 4 if it changed and 2 if not.
    if ((i and 6) == 0) {
        dirty = (if (composer.h(viewModel)) 4 else 2) or i
    } else {
        dirty = i
    }
    // The same check is done for navigator in bits 4-6. Bit 0x40 selects which comparison is used.
    if ((i and 0x30) == 0) {
        dirty = dirty or (if (if ((i and 0x40) == 0) composer.f(navigator) else composer.h(navigator)) 32 else 16)
    }
    // 18 means viewModel unchanged (2) plus navigator unchanged (16), with bit 0 clear. Only then
    // may the body be skipped.
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.K()
    } else {
        composer.Q(-568354015)
        // The action lambda is rebuilt when navigator is marked changed. This means collection is
        // restarted with the new navigator.
        val invalid = (dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.h(navigator))
        var rememberedAction = composer.G()
        val empty = T.k_2.a
        if (invalid || rememberedAction === empty) {
            rememberedAction = ActionEventLambda(navigator, null)
            composer.a0(rememberedAction)
        }
        val onAction = rememberedAction as Function2<Any?, Any?, Any?>
        composer.p(false)
        composer.Q(-702187004)
        val lifecycleOwner = composer.k(a2.e_2.a) as LifecycleOwner
        val started = Lifecycle.State.STARTED
        val unit = Unit
        composer.Q(-1472233675)
        val events = viewModel.eventFlow
        // Collection is restarted when the events flow, the lifecycle owner, the state or the
        // action lambda changes. A stale navigator is never kept.
        val inputsChanged = composer.h(events) or composer.h(lifecycleOwner)
        val anyChanged = composer.f(started) or inputsChanged or composer.h(onAction)
        var rememberedCollector = composer.G()
        if (anyChanged || rememberedCollector === empty) {
            rememberedCollector = CollectStateLambda(events, lifecycleOwner, onAction, null)
            composer.a0(rememberedCollector)
        }
        val effect = rememberedCollector as Function2<Any?, Any?, Any?>
        composer.p(false)
        x_2.n(unit, effect, composer, false, -568346260)
        val viewModelChanged = composer.h(viewModel)
        var rememberedBack = composer.G()
        // The back handler is rebuilt when the view model changes.
        if (viewModelChanged || rememberedBack === empty) {
            rememberedBack = BoundAction(viewModel, 23)
            composer.a0(rememberedBack)
        }
        val onBack = rememberedBack as Function0<Unit>
        composer.p(false)
        T3.v_2.a(false, onBack, composer, 0)
    }
    // The restart block keeps the caller's i, not the locally computed dirty.
    val scope = composer.r()
    if (scope != null) {
        scope.d = RestartBlockWithArg(viewModel, i, 29, navigator)
    }
}

/**
 * Entry of the pager screen: obtains the [PagerViewModel] and shows its state.
 */
fun NavigationRoute(navigator: NavigatorEvents, composer: Composer, i: Int) {
    composer.S(-1902275037)
    // navigator is always compared here. The caller's bits in i are kept as they are.
    val dirty = (if (composer.f(navigator)) 4 else 2) or i
    if ((dirty and 3) == 2 && composer.x()) {
        composer.K()
    } else {
        composer.R(1890788296)
        // Composition fails here when no ViewModelStoreOwner is present.
        val owner = c2.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = d6.e_2.x(owner, composer)
        composer.R(1729797275)
        // Extras come from the owner when it provides them. Otherwise the default b2.a_2.c is
        // used.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.d() else b2.a_2.c
        val model = v0_2.Q(PagerViewModel::class.java, owner, factory, extras, composer)
        composer.p(false)
        composer.p(false)
        val publicPicksViewModel = model as PagerViewModel
        val actionListener = r_2.N(publicPicksViewModel, composer)
        val uiState = A_2.K(publicPicksViewModel.readOnlyState, composer)
        // The shift moves navigator's change bits into NavigationHost's navigator slot. For
        // example, dirty 4 becomes 32 (changed) and dirty 2 becomes 16 (unchanged). Bit 0 is
        // masked out. The viewModel slot stays 0, so NavigationHost compares the view model
        // itself.
        NavigationHost(publicPicksViewModel, navigator, composer, (dirty shl 3) and 0x70)
        NavigationContent(uiState.value as PagerUiState, actionListener as Function1<Any?, Any?>, composer, 0)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = RestartBlock(navigator, i, 25)
    }
}

/**
 * Full-size pager built from [state]; page actions go to [actionListener].
 */
fun NavigationContent(state: PagerUiState, actionListener: Function1<Any?, Any?>, composer: Composer, i: Int) {
    composer.S(837154037)
    // Both parameters are compared on every call. The body is skipped only when neither changed.
    if ((((if (composer.h(state)) 4 else 2) or i or (if (composer.h(actionListener)) 32 else 16)) and 0x13) == 18 && composer.x()) {
        composer.K()
    } else {
        x.c_2.a(androidx.compose.foundation.layout.c_2.c, null,
            s_2.b(2043048395, PagerContentLambda(8, state, actionListener), composer), composer, 3078, 6)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ScreenRestartBlock(state, i, 2, actionListener)
    }
}

/**
 * Info page: full-size animation from a raw resource, a dark gradient over the lower part and the
 * page title above the bottom edge.
 */
fun PagerItemContent(content: InfoPage, composer: Composer, i: Int) {
    composer.S(-2113621323)
    if (((i or (if (composer.h(content)) 4 else 2)) and 3) == 2 && composer.x()) {
        composer.K()
    } else {
        val modifier = f0.n_2.a
        val fill = androidx.compose.foundation.layout.c_2.c
        val measurePolicy = x.n_2.e(f0.b_2.a, false)
        val hash = composer.P
        val locals = composer.m()
        val materialized = f0.a_2.d(composer, fill)
        val constructor = E0.k_2.b
        composer.U()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.d0()
        }
        T.d_2.I(composer, measurePolicy, E0.k_2.f)
        T.d_2.I(composer, locals, E0.k_2.e)
        val setHash = E0.k_2.g
        // The hash is written when nodes are being inserted or when the stored value differs from
        // the current one.
        if (composer.O || composer.G() != hash) {
            q.c_2.q(hash, composer, hash, setHash)
        }
        T.d_2.I(composer, materialized, E0.k_2.d)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val imageLoader = Na.k_2.a(composer.k(Na.k_2.a) as Cache, composer)
        val resources = (composer.k(LocalContext) as Context).resources
        a.a_2.b(a.a_2.M(1f, b6.b_2.G(resources, 2131755013), composer, 3126), imageLoader, fill, 4, null, composer, 3464)
        val direction = Ra.o_2.VERTICAL
        val black = u_2.b
        val gradient = z_2.TRANSPARENCY_TO_COLOR
        val gradientModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 1f), 0.75f)
        val bottomCenter = f0.b_2.h
        I6.b_2.y(black, gradient, boxScope.a(gradientModifier, bottomCenter), composer, 438)
        // The title is resolved on every composition of this page.
        val text = content.title.resolve(composer)
        val weight = S0.l_2.f
        val fontSize = b6.b_2.C(32)
        val lineHeight = b6.b_2.C(42)
        val white = u_2.d
        val style = H_2(white, fontSize, weight, 0L, 3, lineHeight, 16613368)
        i2_2.b(text,
            boxScope.a(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.o(x.c_2.g(modifier),
                0f, 0f, 0f, 168f, 7), 24f, 0f, 2), bottomCenter), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
            0, style, composer, 0, 0, 65532)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = RestartBlock(content, i, 26)
    }
}

/*
 * Builds the pager screen in Compose. NavigationRoute obtains PagerViewModel through a Hilt
 * factory and collects its readOnlyState with the lifecycle. It passes the view model and
 * navigator to NavigationHost, and the current PagerUiState with an action handler to
 * NavigationContent. NavigationHost remembers an ActionEventLambda and a CollectStateLambda that
 * forwards eventFlow to it while started, and binds back presses to the view model. Each function
 * skips its body when the Composer reports unchanged inputs, and after endRestartGroup it stores a
 * restart block carrying its arguments.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package app.pager.ui

import effect.LaunchedEffectGroups
import runtime.endNodeOrGroup
import runtime.restartBlock
import style.textStyle
import material.MaterialTexts
import overlays.GradientMode
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.datasource.cache.Cache
import app.lambdas.BoundAction
import app.lambdas.PagerContentLambda
import app.lambdas.RestartBlock
import app.lambdas.RestartBlockWithArg
import app.lambdas.ScreenRestartBlock
import app.pager.model.InfoPage
import app.pager.model.PagerUiState
import lambdas.RememberedLambdas
import composables.AppComposables
import app.shared.LifecycleStates
import graphics.BasicColors
import viewmodel.ComposeViewModels

/**
 * Read by PagerPageContent when it renders a ContentPage.
 */
@JvmField
val pageHeight = 48f

/**
 * Forwards the view model's events to [navigator] while started and registers the back handler.
 */
fun NavigationHost(viewModel: PagerViewModel, navigator: NavigatorEvents, composer: Composer, i: Int) {
    composer.startRestartGroup(1708257742)
    // Bits 0-3 flag a changed view model, bits 4-7 a changed navigator.
    var dirty: Int
    // When the caller passed no view-model state in bits 1-2, the host asks the Composer itself: 4
    // means changed, 2 unchanged.
    if ((i and 6) == 0) {
        dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or i
    } else {
        dirty = i
    }
    if ((i and 0x30) == 0) {
        // Navigator state goes in bits 4-5, with 32 for changed and 16 for unchanged. Bit 0x40
        // switches the check from changed to changedInstance.
        dirty = dirty or (if (if ((i and 0x40) == 0) composer.changed(navigator) else composer.changedInstance(navigator)) 32 else 16)
    }
    // The body is skipped only when neither input changed and bit 0 is clear. Example: view model
    // unchanged (2) plus navigator unchanged (16) gives 18, so with skipping true the body does
    // not run.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-568354015)
        // The ActionEventLambda captures the navigator. It is rebuilt when the navigator changed
        // or, with bit 0x40 set, when its instance differs.
        val invalid = (dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.changedInstance(navigator))
        var rememberedAction = composer.rememberedValue()
        val empty = Composer.Empty
        if (invalid || rememberedAction === empty) {
            rememberedAction = ActionEventLambda(navigator, null)
            composer.updateRememberedValue(rememberedAction)
        }
        val onAction = rememberedAction as Function2<Any?, Any?, Any?>
        composer.endNodeOrGroup(false)
        composer.startReplaceGroup(-702187004)
        val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
        val started = Lifecycle.State.STARTED
        val unit = Unit
        composer.startReplaceGroup(-1472233675)
        val events = viewModel.eventFlow
        // The collector captures eventFlow, the lifecycle owner and onAction, so a change in any
        // of them yields a new CollectStateLambda.
        val inputsChanged = composer.changedInstance(events) or composer.changedInstance(lifecycleOwner)
        val anyChanged = composer.changed(started) or inputsChanged or composer.changedInstance(onAction)
        var rememberedCollector = composer.rememberedValue()
        if (anyChanged || rememberedCollector === empty) {
            rememberedCollector = CollectStateLambda(events, lifecycleOwner, onAction, null)
            composer.updateRememberedValue(rememberedCollector)
        }
        val effect = rememberedCollector as Function2<Any?, Any?, Any?>
        composer.endNodeOrGroup(false)
        // Launches the remembered collector under the constant Unit key.
        LaunchedEffectGroups.launchedInGroup(unit, effect, composer, false, -568346260)
        val viewModelChanged = composer.changedInstance(viewModel)
        var rememberedBack = composer.rememberedValue()
        // The back callback is bound to the view model and rebuilt only when the view model
        // instance changes.
        if (viewModelChanged || rememberedBack === empty) {
            rememberedBack = BoundAction(viewModel, 23)
            composer.updateRememberedValue(rememberedBack)
        }
        val onBack = rememberedBack as Function0<Unit>
        composer.endNodeOrGroup(false)
        backpress.BackHandlers.backHandler(false, onBack, composer, 0)
    }
    // endRestartGroup returns null when nothing read in this scope can invalidate it. Otherwise
    // the block lets the scope rerun with the same arguments.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.restartBlock = RestartBlockWithArg(viewModel, i, 29, navigator)
    }
}

/**
 * Entry of the pager screen: obtains the [PagerViewModel] and shows its state.
 */
fun NavigationRoute(navigator: NavigatorEvents, composer: Composer, i: Int) {
    composer.startRestartGroup(-1902275037)
    // Here only bits 0-1 describe the navigator: 4 when it changed and 2 when not, and (dirty and
    // 3) == 2 allows the skip.
    val dirty = (if (composer.changed(navigator)) 4 else 2) or i
    if ((dirty and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(1890788296)
        // Without a ViewModelStoreOwner in the composition the screen cannot get its view model
        // and fails at once.
        val owner = viewmodel.ViewModelStoreOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = viewmodel.HiltViewModelFactories.create(owner, composer)
        composer.startReplaceableGroup(1729797275)
        // Extras come from the owner when it provides them. Otherwise the default CreationExtras.Empty is
        // used.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val model = ComposeViewModels.viewModel(PagerViewModel::class.java, owner, factory, extras, composer)
        composer.endNodeOrGroup(false)
        composer.endNodeOrGroup(false)
        val publicPicksViewModel = model as PagerViewModel
        // The action handler and the lifecycle-aware state are both bound to the same
        // PagerViewModel. uiState.value is read during composition, so a new state recomposes this
        // route.
        val actionListener = AppComposables.rememberActionHandler(publicPicksViewModel, composer)
        val uiState = LifecycleStates.collectAsStateWithLifecycle(publicPicksViewModel.readOnlyState, composer)
        // Shifts the navigator bits into the host's bits 4-6, so 4 becomes 32 and 2 becomes 16.
        // The view-model bits stay zero, so the host checks the view model itself.
        NavigationHost(publicPicksViewModel, navigator, composer, (dirty shl 3) and 0x70)
        // Flags of 0 make NavigationContent compare both state and actionListener itself.
        NavigationContent(uiState.value as PagerUiState, actionListener as Function1<Any?, Any?>, composer, 0)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.restartBlock = RestartBlock(navigator, i, 25)
    }
}

/**
 * Full-size pager built from [state]; page actions go to [actionListener].
 */
fun NavigationContent(state: PagerUiState, actionListener: Function1<Any?, Any?>, composer: Composer, i: Int) {
    composer.startRestartGroup(837154037)
    // Combines state (4 changed, 2 not) and actionListener (32 or 16) with i. A masked value of 18
    // means both are unchanged, and the body is skipped when the Composer allows it.
    if ((((if (composer.changedInstance(state)) 4 else 2) or i or (if (composer.changedInstance(actionListener)) 32 else 16)) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Both inputs go into a remembered composable lambda, which is given to a full-size
        // boxWithConstraints that supplies the layout constraints to the pager content.
        layout.LayoutComposables.boxWithConstraints(androidx.compose.foundation.layout.SizeModifiers.fillMaxSize, null,
            RememberedLambdas.rememberComposableLambda(2043048395, PagerContentLambda(8, state, actionListener), composer), composer, 3078, 6)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.restartBlock = ScreenRestartBlock(state, i, 2, actionListener)
    }
}

/**
 * Info page: full-size animation from a raw resource, a dark gradient over the lower part and the
 * page title above the bottom edge.
 */
fun PagerItemContent(content: InfoPage, composer: Composer, i: Int) {
    composer.startRestartGroup(-2113621323)
    // Only the content argument is checked. A value of 2 with skipping allowed means it did not
    // change.
    if (((i or (if (composer.changedInstance(content)) 4 else 2)) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = Modifier
        val fill = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize
        val measurePolicy = layout.BoxMeasurePolicies.boxPolicy(Alignment.TopStart, false)
        val hash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        // The Box node is built directly. Its measure policy, composition locals, key hash and
        // modifier are set on a reused or newly created ComposeUiNode.
        val materialized = node.ModifierMaterializer.materialize(composer, fill)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        runtime.Updaters.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        runtime.Updaters.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on insertion, and whenever the remembered value differs from the
        // current compound key hash.
        if (composer.inserting || composer.rememberedValue() != hash) {
            nodehash.KeyHashUpdater.update(hash, composer, hash, setHash)
        }
        runtime.Updaters.set(composer, materialized, ComposeUiNode.SetModifier)
        val boxScope = layout.BoxScopes.instance
        // The player draws from the video cache provided in the composition, and the video URI is
        // built from the context's resources.
        val imageLoader = playback.CachedPlayers.rememberCachedPlayer(composer.consume(playback.CachedPlayers.localVideoCache) as Cache, composer)
        val resources = (composer.consume(LocalContext) as Context).resources
        playback.ScreenVideos.videoPlayer(playback.ScreenVideos.rememberVideoState(1f, helpers.ResourceValues.resourceUri(resources, 2131755013), composer, 3126), imageLoader, fill, 4, null, composer, 3464)
        val direction = overlays.GradientDirection.VERTICAL
        val black = BasicColors.black
        val gradient = GradientMode.TRANSPARENCY_TO_COLOR
        // The overlay takes the full width and 75% of the height and is aligned to the bottom, so
        // the gradient covers the lower three quarters.
        val gradientModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxHeight(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(modifier, 1f), 0.75f)
        val bottomCenter = Alignment.BottomCenter
        overlays.GradientOverlay.gradientOverlay(black, gradient, boxScope.align(gradientModifier, bottomCenter), composer, 438)
        // The title is set bold and white, at 32 sp on a 42 sp line.
        val text = content.title.resolve(composer)
        val weight = FontWeight.Bold
        val fontSize = helpers.ResourceValues.intSp(32)
        val lineHeight = helpers.ResourceValues.intSp(42)
        val white = BasicColors.white
        val style = textStyle(white, fontSize, weight, 0L, 3, lineHeight, 16613368)
        // Padding over the navigation bar inset keeps the title 168 above the bottom edge and 24
        // from the sides.
        MaterialTexts.text(text,
            boxScope.align(layout.LayoutModifiers.padding(layout.LayoutModifiers.padding(layout.LayoutComposables.navigationBarsPadding(modifier),
                0f, 0f, 0f, 168f, 7), 24f, 0f, 2), bottomCenter), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
            0, style, composer, 0, 0, 65532)
        composer.endNodeOrGroup(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.restartBlock = RestartBlock(content, i, 26)
    }
}

/*
 * Compose screens for an icon, a filters placeholder and the face-shape picker. FaceShapeScreen
 * reads the view model's state, sends its one-off events through NavigationIntentHandler, and
 * keeps a pager and a picker row in step with the selected index. Selection passes both ways: a
 * settled pager page becomes a selection intent, and a new selected index is handed back to the
 * pager. The bar, the picker taps and the continue button each become view-model intents.
 */
@file:JvmName("BeautyScreens")

package beautyui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.createprofile.contract.FaceShapeEvent
import app.createprofile.state.ContentFunction2
import app.createprofile.state.DebouncedCollectLambda
import app.createprofile.state.FacePagerPage
import app.createprofile.state.FaceShapeViewModel
import app.createprofile.state.LifecycleCollectLambda
import app.createprofile.state.NavigationIntentHandler
import app.createprofile.state.NavigatorRouting
import app.createprofile.state.SuspendCallLambda
import components.TopBar
import faceshape.FaceShapeAction
import ui.TopBarStyle
import widgets.ActionButton
import filters.FiltersNavigator
import filters.FiltersViewModel
import icons.IconModel

/** The icon's drawable. */
@Composable
fun IconView(model: IconModel, modifier: Modifier) {
    // With no content description, accessibility services treat the icon as decorative.
    Image(painterResource(model.iconRes), contentDescription = null, modifier = modifier)
}

/** A placeholder naming the screen: the app has no filters feature. */
@Composable
fun FiltersScreen(viewModel: FiltersViewModel, navigator: FiltersNavigator) = Text("filters_screen")

/**
 * The face-shape question: back, the shapes in a pager over the snapping row of their icons (both follow the selection,
 * and a shape either settles on is selected), and continue; the view model's events go to NavigationIntentHandler.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun FaceShapeScreen(viewModel: FaceShapeViewModel, navigator: NavigatorRouting) {
    // Collection pauses while the lifecycle is below STARTED, so a hidden screen does not
    // recompose on state changes.
    val state by viewModel.readOnlyState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Rebuilt only when the navigator changes, so events keep one handler across recompositions.
    val handler = remember(navigator) { NavigationIntentHandler(navigator) }
    // Keyed on Unit: event collection starts once while the screen stays in composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit, block = LifecycleCollectLambda(viewModel.eventFlow, lifecycleOwner) { handler(it as FaceShapeEvent) })

    // Remembered per view model, so the pager effect and the picker share one lambda; e.g. index 2
    // sends SelectFaceShape(2).
    val select = remember(viewModel) { { index: Int -> viewModel.handleIntent(FaceShapeAction.SelectFaceShape(index)) } }
    // The pager opens on the stored selection, and its page count follows the current list's size.
    val pagerState = rememberPagerState(state.selectedIndex) { state.faceShapes.size }
    // Keyed on the pager state, so it starts once for each pager and hands its settled pages to
    // select.
    LaunchedEffect(pagerState, block = DebouncedCollectLambda(pagerState, select))
    // Restarts whenever the selected index changes, passing the new index along with the pager
    // state.
    LaunchedEffect(state.selectedIndex, block = SuspendCallLambda(pagerState, state.selectedIndex))
    Column(Modifier.fillMaxSize()) {
        // The bar's click becomes a SaveAdditionalFaceShapeToStore intent.
        TopBar(TopBarStyle(true)) { viewModel.handleIntent(FaceShapeAction.SaveAdditionalFaceShapeToStore) }
        // weight(1f) gives the pager the height left after the bar, the 96 dp row and the button.
        HorizontalPager(pagerState, Modifier.fillMaxWidth().weight(1f)) { FacePagerPage(state.faceShapes)(this, it) }
        // The picker's ring is as wide as the row: its arcs are kept to the row's band.
        ContentFunction2(state.faceShapes, state.selectedIndex, 64f, select, select, Modifier.fillMaxWidth().height(96.dp).clipToBounds(), 0)
            .invoke(currentComposer, 0)
        // The screen only sends the intent; the view model decides what continuing does.
        ActionButton({ viewModel.handleIntent(FaceShapeAction.ContinueWithFaceShape) }, Modifier.fillMaxWidth())
    }
}

/*
 * Compose pieces of the makeup question step, published to Java under the WidgetContents name.
 * MakeupScreen reads the view model's state to fill the choice buttons and turns taps into
 * SelectAction and SaveAction intents sent through handleIntent. It also collects the view model's
 * events tied to the screen's lifecycle owner. On MakeupClose it builds retouch input from the
 * view model's config and source, stores it in ConsentKeyStore under a fresh random key, and
 * navigates to the retouch route carrying only that key.
 */
@file:JvmName("WidgetContents")

package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.createprofile.state.LifecycleCollectLambda
import app.makeup.MakeupViewModel
import app.makeup.NavigatorActions
import app.makeup.contract.MakeupClose
import app.makeup.contract.OpenRetouchScreen
import app.makeup.contract.SaveAction
import app.makeup.contract.SelectAction
import app.navigation.RetouchScreenRoute
import app.retouch.toRetouchIntention
import coil.compose.AsyncImage
import featureui.ChoiceButtons
import navargs.ConsentKey
import navargs.ConsentKeyStore
import screen.navigation.ActivityNavigatorLauncher
import java.util.UUID
import veltenix.app.feature.createprofile.screens.retouch.RetouchInputParams
import uitext.TextResource
import veltenix.app.R

/** [photos] (anything coil loads: uris, files) in a grid of [columns] square cells. */
@Composable
fun PhotoGrid(photos: List<*>, columns: Int, modifier: Modifier) {
    // GridCells.Fixed splits the width into exactly columns cells, so columns must be positive.
    LazyVerticalGrid(GridCells.Fixed(columns), modifier) {
        // Each image gets aspectRatio(1f), making every cell square, and Crop fills it without
        // empty bands; the "photo" content description is what the consent tests look for.
        items(photos) { photo ->
            AsyncImage(model = photo, contentDescription = "photo", modifier = Modifier.aspectRatio(1f).fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}

/** [text] on at most [maxLines] lines. */
@Composable
fun TextLabel(text: TextResource, maxLines: Int, modifier: Modifier) {
    // The resource is resolved with the current composer, so resolution happens during
    // composition; maxLines caps how far the text wraps.
    Text(text.resolve(currentComposer), modifier, maxLines = maxLines)
}

/** The screen's continue button. */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier) {
    // Width and placement come only from the caller's modifier; MakeupScreen passes 311 dp.
    Button(onClick = onClick, modifier = modifier) { Text(stringResource(R.string.continue_label)) }
}

/**
 * The makeup question: its two choices and continue. Saving closes the question (MakeupClose): the step goes on to
 * retouch with what the screen was given and its profile.
 */
@Composable
fun MakeupScreen(viewModel: MakeupViewModel, navigator: NavigatorActions) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // delegate makes each read of state follow the latest value.
    val state by viewModel.readOnlyState.collectAsStateWithLifecycle()
    // Captured so the event collection below is tied to this screen's lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The Unit key launches the effect once when the screen enters composition; the trailing
    // lambda receives each event from the view model's event flow.
    LaunchedEffect(Unit, block = LifecycleCollectLambda(viewModel.eventFlow, lifecycleOwner) {
        // Identity check against the MakeupClose object; other events are ignored here. The cast
        // requires navigator to be an ActivityNavigatorLauncher, and any other implementation
        // throws ClassCastException on close.
        if (it === MakeupClose) {
            (navigator as ActivityNavigatorLauncher).openRetouch(OpenRetouchScreen(viewModel.makeupConfig.toRetouchIntention(), viewModel.makeupSource))
        }
    })
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The weighted spacer takes all free height, pushing the choices and the button to the
        // bottom.
        Spacer(Modifier.weight(1f))
        // Each choice tap becomes a SelectAction intent carrying the chosen item.
        ChoiceButtons(state.selectableButtons) { viewModel.handleIntent(SelectAction(it)) }
        // Continue only sends SaveAction; navigation waits until the view model answers with
        // MakeupClose.
        ActionButton({ viewModel.handleIntent(SaveAction) }, Modifier.width(311.dp))
    }
}

/**
 * Passes the retouch input by key rather than in the route: the params go into ConsentKeyStore and
 * only the key string travels in RetouchScreenRoute.
 */
private fun ActivityNavigatorLauncher.openRetouch(effect: OpenRetouchScreen) {
    // A random UUID gives each launch its own key, so entries from earlier launches are not
    // overwritten.
    val key = ConsentKey(UUID.randomUUID().toString())
    // Stored before navigating, so the entry exists when the retouch destination looks the key up.
    ConsentKeyStore.put(key, RetouchInputParams(effect.intention, effect.analyticsProfile))
    navigator.navigate(RetouchScreenRoute(key))
}

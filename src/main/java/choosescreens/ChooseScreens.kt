/*
 * Hosts two Compose screens. Each one takes its view model from hiltViewModel and casts its own
 * argument to a navigator. Each starts a single LaunchedEffect that collects the view model's
 * event flow with the lifecycle owner and turns events into navigation. Each also reads
 * readOnlyState as Compose state, so the UI recomposes on every new state. Taps, back presses and
 * dialog answers go back to the view model as actions.
 */
package choosescreens

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.obrivo.ChooseFacesState
import app.obrivo.ItemContentLambda
import app.obrivo.PhotoGridContent
import app.obrivo.ReminderScheduler
import app.obrivo.state.FacesAction
import app.obrivo.state.ItemState
import app.photo.ui.BackClicked
import app.photo.ui.ChoosePhotoEvent
import app.viewmodel.hiltViewModel
import choosefaceseffects.CloseFaces
import com.ramcosta.composedestinations.result.NavResult
import components.TopBar
import dalnebex.viewmodel.BiometricConsentContract
import dalnebex.viewmodel.ChoosePhotoCallback
import dalnebex.viewmodel.DalneBexViewModel
import dalnebex.viewmodel.NavigationEffectCollector
import dalnebex.viewmodel.collectLifecycleState
import events.ChoosePhotosEvent
import events.openChoosePhotos
import photoui.DalneBexContent
import screen.navigation.BiometricConsentNavigator
import screen.navigation.PaywallNavController
import ui.TopBarStyle
import veltenix.app.R

/** The choose screens' entries that their destinations show, with their navigators. */
object ChooseScreens {
    /**
     * The choose-faces screen over its view model from the graph: the bad photo with a frame on the picked face
     * (PhotoGridContent), a row of its faces (ItemContentLambda 0), Continue while a face is picked, and close.
     */
    @Composable
    fun ChooseFacesScreen(viewModel: ChooseFacesState) {
        // The view model comes from the graph; the parameter is used only as the navigator.
        val model: ReminderScheduler = hiltViewModel()
        // This throws ClassCastException if the given object is not a PaywallNavController.
        val navigator = viewModel as PaywallNavController
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on Unit, so collection starts once on entering composition and does not restart on
        // recomposition.
        LaunchedEffect(Unit) {
            // Any event other than the two below falls through the when with no effect.
            model.eventFlow.collectLifecycleState(lifecycleOwner) { event ->
                when (event) {
                    is ChoosePhotosEvent -> navigator.destinationsNavigator.openChoosePhotos(event)
                    // Closing navigates up through the activity navigator, not the destinations
                    // navigator.
                    CloseFaces -> navigator.activityNavigator.navigateUp()
                }
            }
        }
        // Reading .value here makes the screen recompose whenever a new state is published.
        val state = model.readOnlyState.collectAsState().value
        // Remembered per model, so the click lambda keeps its identity across recompositions. The
        // tapped item is cast to ItemState and only its face is sent.
        val onFaceClick = remember(model) { { item: Any? -> model.handleAction(FacesAction.FaceClicked((item as ItemState).face)) } }
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The top bar only sends Close; the screen leaves once CloseFaces comes back as an
            // event.
            TopBar(TopBarStyle(true)) { model.handleAction(FacesAction.Close) }
            // weight(1f) gives this box the height left over after the top bar, row and button.
            // PhotoGridContent is rebuilt on each composition and drawn in this scope.
            BoxWithConstraints(Modifier.weight(1f).fillMaxWidth().padding(16.dp)) { PhotoGridContent(state, 1)(this, currentComposer, 0) }
            LazyRow(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One kind-0 ItemContentLambda serves every face, and items calls it once for each
                // index of selectableFaces.
                val face = ItemContentLambda(state.selectableFaces, 0, onFaceClick)
                items(state.selectableFaces.size) { face(this, it, currentComposer, 0) }
            }
            // Continue stays disabled while state.enabled is false.
            Button({ model.handleAction(FacesAction.Continue) }, Modifier.padding(bottom = 20.dp), enabled = state.enabled) {
                Text(stringResource(R.string.continue_label))
            }
        }
    }

    /**
     * The choose-bad-photo screen over its view model from the graph: the picked photo, the consent answer and the
     * analysis answer go to the view model (ChoosePhotoCallback 0, 1 and 2), its events to NavigationEffectCollector.
     */
    @Composable
    fun DalneBexScreen(viewModel: BiometricConsentContract) {
        // Here too the view model comes from the graph, and the parameter serves only as the
        // navigator.
        val model: DalneBexViewModel = hiltViewModel()
        val navigator = viewModel as BiometricConsentNavigator
        // Picked media goes to ChoosePhotoCallback kind 0; remembering the callback per model
        // keeps it stable for the launcher.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia(), remember(model) { ChoosePhotoCallback(model, 0) })
        val lifecycleOwner = LocalLifecycleOwner.current
        LaunchedEffect(Unit) {
            // Each event is cast to ChoosePhotoEvent, so an event of any other type throws here.
            model.eventFlow.collectLifecycleState(lifecycleOwner) { NavigationEffectCollector(it as ChoosePhotoEvent, picker, navigator) }
        }
        // A cancelled result is dropped; a value goes to a ChoosePhotoCallback of kind 1 that is
        // built anew for each result.
        navigator.biometricConsentAcceptanceResultRecipient.onNavResult { if (it is NavResult.Value) ChoosePhotoCallback(model, 1)(it.value) }
        // The change-photo answer is handled the same way, with kind 2.
        navigator.askToChangePhotoResultRecipient.onNavResult { if (it is NavResult.Value) ChoosePhotoCallback(model, 2)(it.value) }
        // The system back press becomes a BackClicked action instead of popping the screen
        // directly.
        BackHandler { model.handleAction(BackClicked) }
        // A function reference sends every action from the content straight to the view model.
        DalneBexContent(model.readOnlyState.collectAsState().value, model::handleAction)
    }
}

package ui

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.navigation.args.saveNavParams
import app.paywall.PaywallResult
import app.settings.SettingsScreen
import app.viewmodel.hiltViewModel
import bralalin.BralalinState
import bralalin.BralalinViewModel
import com.ramcosta.composedestinations.result.NavResult
import commands.PaywallCommand
import destinations.VeltenixDestination
import navargs.ConsentKey
import navigation.ReshootsNavigation
import onboarding.CollectWithLifecycle
import screen.navigation.BralalinNavigator
import velsazo.OpenVeltenixScreen
import velsazo.PaywallResultReceived
import velsazo.VeltenixClicked
import veltenix.app.feature.veltenix.screens.veltenix.VeltenixInputParams
import java.util.UUID
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import analyzeeffects.AnalyzeDialog
import analyzeeffects.AnalyzeProgress
import analyzeeffects.CloseAnalyze
import app.ui.event.DialogResultReturned
import components.TopBar
import dialogresult.DialogResult
import dorbetia.ActionLambda
import dorbetia.BranchingFunction0
import dorbetia.DorbeTiaViewModel
import dorbetia.EventNavigationHandler
import dorbetia.ScreenCallbacks
import events.AnalyzePhotoEvent
import screen.navigation.FullNavigationHub
import screens.ScreenCallbacksImpl

/** The screens' entries that their destinations show. */
object UiUtils {
    /**
     * The bralalin screen with its navigator: the generations list over its view model from the graph; its events go to
     * the navigator, the paywall's answer back to the view model, and a tapped veltenix opens its results.
     */
    @Composable
    fun showPhotoNavigator(viewModel: BralalinState) {
        val model = hiltViewModel<BralalinViewModel>()
        val navigator = viewModel as BralalinNavigator
        val state by model.readOnlyState.collectAsStateWithLifecycle()
        model.eventFlow.CollectWithLifecycle { navigator.onEvent(it) }
        for (recipient in navigator.paywallNavigator.resultRecipients) {
            recipient.onNavResult { if (it is NavResult.Value) model.handleAction(PaywallResultReceived(it.value as PaywallResult)) }
        }
        ScreenContents.BralalinContent(state) { action ->
            model.handleAction(action)
            if (action is VeltenixClicked) navigator.onEvent(OpenVeltenixScreen(action.veltenix))
        }
    }

    /**
     * The analyze-photo screen over its view model from the graph: the photo in its corner frame, a spinner while it is
     * analysed, the close button. The view model's navigation goes to EventNavigationHandler, its dialogs to the dialog
     * route (their answers back to it), and its answer for the bad-photo screen back through the hub's result navigator.
     */
    @Composable
    fun showNavigatorHost(viewModel: ScreenCallbacks) {
        val model: DorbeTiaViewModel = hiltViewModel()
        val hub = viewModel as FullNavigationHub
        // The view model asks for no photo from the library and no swipe tap, so neither answer is awaited.
        val photoLibrary = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) {}
        val navigator = remember(hub, photoLibrary) { ScreenCallbacksImpl(hub, photoLibrary) {} }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Carried out once the screen is resumed: a dialog pushed while the screen still comes in would leave it started
        // after the dialog, its answer never read (the analysis can end at once).
        LaunchedEffect(Unit) {
            model.eventFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED).collect { event ->
                when (event) {
                    is AnalyzePhotoEvent -> EventNavigationHandler(navigator).handle(event)
                    is AnalyzeDialog -> hub.showDialog(event.dialogId, event.title, event.message, event.confirmButtonText, event.cancelButtonText, null, null, null)
                    // Named: a plain Boolean would pick navigateBack(onlyIfResumed) and send nothing.
                    is AnalyzeProgress -> hub.resultNavigator.navigateBack(result = event.askToChangePhoto)
                    CloseAnalyze -> hub.resultNavigator.navigateBack()
                }
            }
        }
        hub.dialogNavigator.dialogResultRecipient.onNavResult { if (it is NavResult.Value) model.handleIntent(DialogResultReturned(it.value as DialogResult)) }
        val state = model.readOnlyState.collectAsState().value
        Column(Modifier.fillMaxSize()) {
            TopBar(TopBarStyle(true)) { BranchingFunction0(model, 0)() }
            Box(Modifier.weight(1f).fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                (state.photos.firstOrNull() as Bitmap?)?.let { photo ->
                    Image(photo.asImageBitmap(), null, Modifier.drawWithContent { drawContent(); ActionLambda(9)(this) })
                }
                if (state.isAnalyzing) CircularProgressIndicator()
            }
        }
    }
}

private fun BralalinNavigator.onEvent(event: Any?) {
    when (event) {
        ReshootsNavigation(6) -> destinationsNavigator.navigate(SettingsScreen.getBaseRoute())
        ReshootsNavigation(8) -> activityNavigator.navigateBack()
        is PaywallCommand -> paywallNavigator.show(event.source, event.paywallType, null)
        is OpenVeltenixScreen -> {
            val key = ConsentKey(UUID.randomUUID().toString())
            saveNavParams(key, VeltenixInputParams(event.veltenix))
            destinationsNavigator.navigate(VeltenixDestination(key))
        }
    }
}

package ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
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
import dorbetia.ScreenCallbacks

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

    /** The analyze-photo screen with its navigator; a placeholder naming the screen until its feature slice lands. */
    @Composable
    fun showNavigatorHost(viewModel: ScreenCallbacks) = Text("analyze_photo_screen")
}

private fun BralalinNavigator.onEvent(event: Any?) {
    when (event) {
        ReshootsNavigation(6) -> destinationsNavigator.navigate(SettingsScreen.a())
        ReshootsNavigation(8) -> activityNavigator.navigateBack()
        is PaywallCommand -> paywallNavigator.show(event.source, event.paywallType, null)
        is OpenVeltenixScreen -> {
            val key = ConsentKey(UUID.randomUUID().toString())
            saveNavParams(key, VeltenixInputParams(event.veltenix))
            destinationsNavigator.navigate(VeltenixDestination(key))
        }
    }
}

package consentui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.biometric.consent.BiometricConsentViewModel
import app.biometric.consent.ConsentEventHandler
import app.biometric.consent.ConsentResultChannel
import app.biometric.consent.LifecycleFlowCollector
import app.biometric.consent.contract.ConsentEvent

/**
 * The biometric consent screen: its view model's answer goes to [channel] while the screen is started.
 * Its text and buttons are AppUtils.ConsentContent; until that file lands a placeholder names the screen.
 */
@Composable
fun BiometricsConsentComposable(channel: ConsentResultChannel) {
    val viewModel: BiometricConsentViewModel = hiltViewModel()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(viewModel, channel, lifecycleOwner) {
        val handler = ConsentEventHandler(context, channel)
        LifecycleFlowCollector(viewModel.eventFlow, lifecycleOwner) { handler.handle(it as ConsentEvent) }.collectWhileStarted()
    }
    Text("biometric_consent_screen")
}

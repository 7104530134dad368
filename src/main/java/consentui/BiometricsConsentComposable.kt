package consentui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.biometric.consent.ConsentResultChannel
import app.shared.AppUtils

/**
 * The biometric consent screen (AppUtils.ConsentScreen): its text and buttons, and its view model's answer going to
 * [channel] while the screen is started.
 */
@Composable
fun BiometricsConsentComposable(channel: ConsentResultChannel) {
    AppUtils.ConsentScreen(channel, currentComposer, 0)
}

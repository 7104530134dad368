package screen.navigation

import app.biometric.consent.BiometricConsentAcceptanceResult
import app.biometric.consent.ConsentResultChannel
import com.ramcosta.composedestinations.result.ResultBackNavigator

/**
 * Exposes the result navigator as a consent result channel: a result goes back to the screen that asked.
 */
class ResultNavigatorHolder(val resultNavigator: ResultBackNavigator<Any?>) : ConsentResultChannel {
    override suspend fun sendResult(result: BiometricConsentAcceptanceResult) {
        resultNavigator.navigateBack(result)
    }
}

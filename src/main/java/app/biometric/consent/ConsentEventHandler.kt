/*
 * Turns one-off consent events into platform side effects. Results go to the consent result
 * channel, errors go to the context's error handler, and policy events open their URL.
 */
package app.biometric.consent

import android.content.Context
import app.biometric.consent.contract.ConsentErrorEvent
import app.biometric.consent.contract.ConsentEvent
import app.biometric.consent.contract.ConsentOpenPolicyEvent
import app.biometric.consent.contract.ConsentResultEvent
import app.ext.handleError
import extensions.openUrl

class ConsentEventHandler(
    private val context: Context,
    private val consentResultChannel: ConsentResultChannel,
) {
    suspend fun handle(event: ConsentEvent) {
        // Only these three event types are handled, and any other ConsentEvent causes no action.
        when (event) {
            is ConsentResultEvent -> {
                consentResultChannel.sendResult(event.acceptanceResult)
            }
            is ConsentErrorEvent -> {
                context.handleError(event.errorMessage)
            }
            is ConsentOpenPolicyEvent -> context.openUrl(event.url)
        }
    }
}

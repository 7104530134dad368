/*
 * Robolectric test of ConsentEventHandler's three event kinds: a result event passes its answer to
 * the result channel, an error event shows its message as a toast, and a policy event starts a
 * VIEW activity for the given url.
 */
package app.biometric.consent

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.biometric.consent.contract.ConsentErrorEvent
import app.biometric.consent.contract.ConsentOpenPolicyEvent
import app.biometric.consent.contract.ConsentResultEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConsentEventHandlerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theAnswerGoesBackTheErrorShowsAndThePolicyOpens() {
        val results = ArrayList<BiometricConsentAcceptanceResult>()
        // The channel records each result it gets, so the test can check that exactly one answer
        // was sent.
        val handler = ConsentEventHandler(context, object : ConsentResultChannel {
            override suspend fun sendResult(result: BiometricConsentAcceptanceResult) { results.add(result) }
        })
        val answer = BiometricConsentAcceptanceResult(true, Uri.EMPTY)
        // handle is a suspend function, so the three events are handled in order inside
        // runBlocking.
        runBlocking {
            handler.handle(ConsentResultEvent(answer))
            handler.handle(ConsentErrorEvent("No connection"))
            handler.handle(ConsentOpenPolicyEvent("https://example.org/policy"))
        }
        assertEquals(listOf(answer), results)
        assertEquals("No connection", ShadowToast.getTextOfLatestToast())
        // Robolectric records the started intent on the application context instead of launching
        // anything.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/policy", opened.dataString)
    }
}

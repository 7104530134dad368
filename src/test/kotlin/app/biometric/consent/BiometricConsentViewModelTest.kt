/*
 * Robolectric tests of the biometric consent step running in MainActivity with native graphics.
 * Before each test the key store is set up and the screen's params are stored under "consent-key".
 * One test checks that the view model gets those params back when the in-memory cache is empty and
 * rejects a missing key. The other drives choose photos end to end: picking a photo opens consent,
 * closing it drops the photo, and picking again, opening the policy link, ticking the toggle and
 * confirming returns with the photo shown and the policy accepted.
 */
package app.biometric.consent

import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.legalRepositoryProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import documents.LegalDocumentType
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.biometric.consent2.BiometricConsentDestination
import app.coroutines.AppDispatchers
import app.media.BiometricConsentPayload
import app.media.ChoosePhotosIntention
import app.navigation.ChoosePhotosScreenDestination
import app.navigation2.NavControllerRegistry
import legal.LegalRepository
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import veltenix.app.R
import veltenix.app.core.biometric.BiometricConsentInputParams
import veltenix.app.feature.createprofile.screens.choosephotos.ChoosePhotosInputParams
import veltenix.app.ui.MainActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BiometricConsentViewModelTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val legal = appGraph.legalRepositoryProvider.get()
    private val payload = BiometricConsentPayload(listOf(Uri.parse("content://photos/1")))

    @Before
    fun storeTheScreensParams() {
        // Runs before each test so the store has a context and the params sit under the key the
        // view model reads.
        ConsentKeyStore.setup(context)
        ConsentKeyStore.put(ConsentKey("consent-key"), BiometricConsentInputParams(payload))
    }

    /**
     * The default handle's "uuid" is "consent-key", the key stored in setup; passing an empty
     * handle reaches the missing-argument path.
     */
    private fun viewModel(handle: SavedStateHandle = SavedStateHandle(mapOf("uuid" to "consent-key"))) =
        BiometricConsentViewModel(
            legal, AppDispatchers(),
            appGraph.analyticsProvider.get(), handle,
        )

    @Test
    fun paramsComeBackFromPreferencesWhenNotInMemoryAndAMissingUuidThrows() {
        // Only the in-memory cache is emptied, so the params must come from the store's other
        // copy; the assertion that follows shows the lookup puts them back into the cache.
        ConsentKeyStore.cache.clear()
        assertEquals(payload, viewModel().params)
        assertEquals(BiometricConsentInputParams(payload), ConsentKeyStore.cache[ConsentKey("consent-key")])
        // A handle without "uuid" makes construction itself throw, and the exact message is
        // checked.
        val error = assertThrows(RuntimeException::class.java) { viewModel(SavedStateHandle()) }
        assertEquals("'uuid' argument is mandatory, but was not present!", error.message)
    }

    private fun image(name: String): Uri {
        val file = File(context.cacheDir, name)
        // A real 30 by 20 PNG gives the picked uri something decodable; the quality of 100 has no
        // effect on lossless PNG.
        file.outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Taps choose photos' plus tile and answers the system photo picker with [photo]. */
    private fun pick(photo: Uri) {
        rule.onNodeWithContentDescription("add photos").performClick()
        rule.waitForIdle()
        // Robolectric records the picker request instead of running it, so the test can answer it.
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        // Answers that request on the UI thread with RESULT_OK and the photo uri as data, as a
        // real picker result would arrive.
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo)) }
        rule.waitForIdle()
    }

    @Test
    fun choosePhotosAsksForConsentAndGoesOnOnlyWhenItIsGiven() {
        // Takes the last controller in the registry's key order as the activity's.
        val navController = NavControllerRegistry.graphsByController.keys.last()
        // Choose photos reads its params by key, so they are cached under "photos" before
        // navigating to the route built with that key.
        ConsentKeyStore.cache[ConsentKey("photos")] = ChoosePhotosInputParams(ChoosePhotosIntention.Default)
        rule.runOnUiThread { navController.navigate(ChoosePhotosScreenDestination("photos").route) }
        rule.waitForIdle()
        val photo = image("consent.png")
        pick(photo)
        // The picked photo needs consent, so the consent screen is now on top.
        assertEquals(BiometricConsentDestination.route, navController.currentDestination!!.route)
        rule.onNodeWithContentDescription("Close").performClick()
        rule.waitForIdle()
        // A destination's route is its pattern with placeholders, which is why routePattern is
        // compared; the missing photo tile shows that closing without consent dropped the pick.
        assertEquals(ChoosePhotosScreenDestination.routePattern, navController.currentDestination!!.route)
        rule.onNodeWithContentDescription("photo").assertDoesNotExist()

        pick(photo)
        val link = context.getString(R.string.consent_link)
        // The link sits inside a longer text, so the test scrolls to it and reads the text layout
        // to find where the link is drawn.
        val policy = rule.onNodeWithText(link, substring = true).performScrollTo()
        val layout = ArrayList<TextLayoutResult>()
        policy.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        // Takes the box of the link's third character, index + 2, so the click lands inside the
        // link rather than on its edge.
        val box = layout[0].getBoundingBox(layout[0].layoutInput.text.indexOf(link) + 2)
        policy.performTouchInput { click(box.center) }
        rule.waitForIdle()
        // Earlier started activities such as the picker are skipped up to the first VIEW intent;
        // generateSequence stops at null, so first throws if none was started.
        val opened = generateSequence { shadowOf(rule.activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(context.getString(R.string.legal_privacy_url), opened.dataString)

        // Consent takes the toggle ticked and then the consent button.
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText(context.getString(R.string.consent_button)).performClick()
        rule.waitForIdle()
        // Back on choose photos, the photo tile now exists and the repository records the
        // embeddings privacy policy as accepted.
        assertEquals(ChoosePhotosScreenDestination.routePattern, navController.currentDestination!!.route)
        rule.onNodeWithContentDescription("photo").assertExists()
        assertTrue(legal.getDocumentStatus(LegalDocumentType.PRIVACY_POLICY_EMBEDDINGS).accepted)
    }
}

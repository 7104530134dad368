/*
 * Robolectric tests of BiometricConsentDestination and of the path from a photo that needs consent
 * to the consent screen, on a local graph with a blank asking screen and the consent destination.
 * The first test checks that the uuid is percent-encoded into the route and read back unchanged,
 * and that absent arguments throw. The second runs NavigationEffectCollector with a
 * BiometricConsentRequired effect and checks that the consent screen opens with the photo stored
 * under the key in its route, where a consent view model finds it. The file-level suppressions let
 * the tests reach restricted members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.biometric.consent2

import veltenix.app.appGraph
import app.di.analyticsProvider
import app.di.legalRepositoryProvider
import analytics.Analytics
import analytics.AnalyticsSession
import analytics.SdkClientHolder
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.biometric.consent.BiometricConsentAcceptanceResult
import app.biometric.consent.BiometricConsentViewModel
import app.coroutines.AppDispatchers
import app.photo.ui.BiometricConsentRequired
import app.ui.Screens
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import dalnebex.viewmodel.NavigationEffectCollector
import legal.LegalRepository
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import results.ResultRecipientImpl
import screen.navigation.BiometricConsentNavigator
import veltenix.app.core.biometric.BiometricConsentInputParams

@RunWith(RobolectricTestRunner::class)
class BiometricConsentDestinationTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A controller whose graph holds an asking screen and the consent destination with its own route and arguments. */
    private fun navController(): NavHostController = Screens.createNavController(context).apply {
        // The graph is assigned directly, so navigation works without hosting it in composition.
        graph = createGraph(startDestination = "asking") {
            composable("asking") {}
            composable(BiometricConsentDestination.route, BiometricConsentDestination.arguments) {}
        }
    }

    @Test
    fun theRouteCarriesTheUuidAndAMissingUuidThrows() {
        val navController = navController()
        // The slash in "a/b" is percent-encoded as %2F, keeping the uuid a single path segment.
        assertEquals("biometric_consent_screen/a%2Fb", BiometricConsentDestination("a/b").route)
        // Cases are a slash, an empty string and text shaped like the route placeholder; each must
        // read back exactly.
        for (uuid in listOf("a/b", "", "{uuid}")) {
            navController.navigate(BiometricConsentDestination(ConsentKey(uuid)).route)
            assertEquals(ConsentKey(uuid), BiometricConsentDestination.argsFrom(navController.currentBackStackEntry!!.arguments))
        }
        val message = "'uuid' argument is mandatory, but was not present!"
        // A null bundle and a bundle without uuid both give the same mandatory-argument error.
        assertEquals(message, assertThrows(RuntimeException::class.java) { BiometricConsentDestination.argsFrom(null) }.message)
        assertEquals(message, assertThrows(RuntimeException::class.java) { BiometricConsentDestination.argsFrom(Bundle()) }.message)
    }

    @Test
    fun aPhotoNeedingConsentOpensTheConsentScreenWhichAnswersWithThatPhoto() {
        // Setup is needed because opening consent stores its params in the key store, as the later
        // cache check shows.
        ConsentKeyStore.setup(context)
        val navController = navController()
        val asking = navController.currentBackStackEntry!!
        // The recipient is bound to the asking entry, so consent results are delivered to the
        // asking screen.
        val recipient = ResultRecipientImpl(asking, BiometricConsentDestination::class.java, BiometricConsentAcceptanceResult::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).get()
        // launch does nothing, so the test never starts a real picker.
        val picker = object : ActivityResultLauncher<PickVisualMediaRequest>() {
            override fun launch(input: PickVisualMediaRequest, options: ActivityOptionsCompat?) = Unit
            override fun unregister() = Unit
            override val contract = ActivityResultContracts.PickVisualMedia()
        }
        val photo = Uri.parse("content://photos/7")
        // Building the collector with the effect navigates at once, since the assertion right
        // after runs with no waiting.
        NavigationEffectCollector(
            BiometricConsentRequired(photo), picker,
            BiometricConsentNavigator(DestinationsNavController(navController, asking), recipient, recipient, activity),
        )

        assertEquals(BiometricConsentDestination.route, navController.currentDestination!!.route)
        // The key comes from the consent route's arguments, and the store's cache maps it to
        // params holding the photo.
        val key = BiometricConsentDestination.argsFrom(navController.currentBackStackEntry!!.arguments)
        assertEquals(BiometricConsentInputParams(photo), ConsentKeyStore.cache[key])
        val analytics = appGraph.analyticsProvider.get()
        // A view model given that key's uuid, as the destination would receive it, reads the same
        // photo back.
        val consent = BiometricConsentViewModel(appGraph.legalRepositoryProvider.get(), AppDispatchers(), analytics, SavedStateHandle(mapOf("uuid" to key.uuid)))
        assertEquals(photo, consent.params)
    }
}

package destinations

import android.os.Bundle
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.common.EventSource
import app.navigation2.NavGraphs
import app.obrivo.ChooseFacesState
import bralalin.BralalinState
import cards.CardEmpty
import cards.CardFilled
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.dependency
import dalnebex.viewmodel.BiometricConsentContract
import dorbetia.ScreenCallbacks
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import share.SaveMode
import share.ShareState
import share.ShareStatus
import veltenix.app.feature.veltenix.screens.bralalin.BralalinInputParams
import veltenix.app.feature.veltenix.screens.dalnebex.DalneBexInputParams

@RunWith(RobolectricTestRunner::class)
class DestinationsTest {

    @get:Rule
    val rule = createComposeRule()

    private lateinit var navController: NavHostController

    /** Navigates the root graph's host to [route] and returns the arguments the library read from it. */
    private fun open(route: String): Bundle? {
        rule.runOnUiThread { navController.navigate(route) }
        rule.waitForIdle()
        return navController.currentBackStackEntry!!.arguments
    }

    private fun host() = rule.setContent {
        ConsentKeyStore.setup(LocalContext.current)
        navController = rememberNavController()
        DestinationsNavHost(navGraph = NavGraphs.root, navController = navController, dependenciesContainerBuilder = {
            dependency(object : EventSource {})
            dependency(object : BralalinState {})
            dependency(object : BiometricConsentContract {})
            dependency(object : ScreenCallbacks {})
            dependency(object : ChooseFacesState {})
        })
    }

    @Test
    fun pathUuidRoutesReadBackTheirUuidAndAMissingUuidThrows() {
        host()
        assertEquals("veltenix_screen/a%2Fb", VeltenixDestination("a/b").route)
        for (uuid in listOf("a/b", "", "{uuid}")) {
            assertEquals(ConsentKey(uuid), VeltenixDestination.argsFrom(open(VeltenixDestination(uuid).route)))
        }
        rule.onNodeWithText("veltenix_screen").assertExists()
        assertThrows(RuntimeException::class.java) { VeltenixDestination.argsFrom(Bundle()) }
        assertThrows(RuntimeException::class.java) { VeltenixDestination.argsFrom(null) }
    }

    @Test
    fun optionalFlagRoutesReadBackTheFlagOrNullAndNeverThrow() {
        host()
        assertEquals(BralalinInputParams(true), BralalinDestination.argsFrom(open(BralalinDestination(true).route)))
        assertEquals(BralalinInputParams(null), BralalinDestination.argsFrom(open(BralalinDestination(null).route)))
        rule.onNodeWithText("bralalin_screen").assertExists()
        assertEquals(BralalinInputParams(null), BralalinDestination.argsFrom(null))
    }

    @Test
    fun shareStatusFollowsTheSelectedSlotAndOnlyTheStatusChanges() {
        val state = ShareState(listOf(CardEmpty(), CardFilled()), 1, ShareStatus.DISABLED, null, true, null, false, false, false,
            false, false, false, SaveMode.SAVE)
        assertEquals(state.copy(status = ShareStatus.READY_TO_SAVE), DestinationLambda(2)(state))
        val onEmpty = state.copy(selectedIndex = 0, status = ShareStatus.READY_TO_SAVE)
        assertEquals(onEmpty.copy(status = ShareStatus.DISABLED), DestinationLambda(2)(onEmpty))
    }

    @Test
    fun theChooseBadPhotoRouteCarriesTheOnboardingFlagAndAMissingFlagThrows() {
        host()
        assertEquals("choose_bad_photo_screen/false", DalneBexDestination(false).route)
        for (flag in listOf(true, false)) {
            assertEquals(DalneBexInputParams(flag), DalneBexDestination.argsFrom(Bundle().apply { putBoolean("isOnboardingFlow", flag) }))
        }
        assertThrows(RuntimeException::class.java) { DalneBexDestination.argsFrom(Bundle()) }
    }

    @Test
    fun analyzeFacesAndProfileRoutesReadBackTheirUuidFromTheKeyTheyAreGiven() {
        host()
        for (uuid in listOf("a/b", "", "{uuid}")) {
            assertEquals(ConsentKey(uuid), DorbeTiaDestination.argsFrom(Bundle().apply { putString("uuid", uuid) }))
            assertEquals(ConsentKey(uuid), ChooseFacesDestination.argsFrom(Bundle().apply { putString("uuid", uuid) }))
        }
        assertEquals("choose_profile_screen/a%2Fb", ChooseProfileDestination(ConsentKey("a/b")).route)
        assertEquals(ConsentKey("x"), ChooseProfileDestination.argsFrom(Bundle().apply { putString("uuid", "x") }))
        assertThrows(RuntimeException::class.java) { DorbeTiaDestination.argsFrom(null) }
    }
}

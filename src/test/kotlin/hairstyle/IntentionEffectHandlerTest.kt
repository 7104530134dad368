@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hairstyle

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.analytics.models.Profile
import app.createprofile2.CreateProfile
import app.faces.screens.FacesScreenState
import app.faces.screens.OpenFaceZonesScreen
import app.models.Gender
import app.navigation.FaceZonesScreenRoute
import app.navigation2.NavGraphs
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import kotlinx.coroutines.runBlocking
import navargs.ConsentKey
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screen.navigation.ActivityNavigatorFactory
import screen.navigation.PaywallNavigatorHolder
import com.ramcosta.composedestinations.navigation.dependency
import veltenix.app.feature.createprofile.screens.facezones.FaceZonesInputParams

@RunWith(RobolectricTestRunner::class)
class IntentionEffectHandlerTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun openFaceZonesStoresItsParamsAndNavigatesThereAndCloseFinishes() {
        lateinit var navController: NavHostController
        rule.setContent {
            ConsentKeyStore.setup(LocalContext.current)
            navController = rememberNavController()
            DestinationsNavHost(navGraph = NavGraphs.root, navController = navController, dependenciesContainerBuilder = {
                dependency(PaywallNavigatorHolder(destinationsNavigator, rule.activity, emptyList()))
            })
        }
        rule.waitForIdle()
        val factory = ActivityNavigatorFactory(rule.activity, DestinationsNavController(navController, navController.currentBackStackEntry!!))
        val effect = OpenFaceZonesScreen(CreateProfile(arrayListOf(), Gender.FEMALE), Profile(2, "p2", 0, null))

        rule.runOnUiThread { runBlocking { IntentionEffectHandler(factory, effect) } }
        rule.waitForIdle()

        assertEquals(FaceZonesScreenRoute.route, navController.currentDestination!!.route)
        val uuid = navController.currentBackStackEntry!!.arguments!!.getString("uuid")!!
        assertEquals(FaceZonesInputParams(effect.intention, effect.analyticsProfile), ConsentKeyStore.cache[ConsentKey(uuid)])

        rule.runOnUiThread { runBlocking { IntentionEffectHandler(factory, FacesScreenState) } }
        assertTrue(rule.activity.isFinishing)
    }
}

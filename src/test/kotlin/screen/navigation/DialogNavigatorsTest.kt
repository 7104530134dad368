/*
 * Hosts the app's root destinations graph and checks that each of five dialog navigators opens the
 * dialog destination with the arguments it was given. The route carries only a key in the back
 * stack entry's arguments, and the test looks that key up in ConsentKeyStore's cache. The
 * file-wide suppression lets the test use declarations that would otherwise not be visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package screen.navigation

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.core.navigation.DialogDestination
import app.navigation2.NavGraphs
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import dialog.ScreenCallbacks
import dialogresult.DialogResult
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ResultBackNavigatorImpl
import results.ResultRecipientImpl
import uitext.TextResource
import veltenix.app.core.ui.component.dialog.DialogInputParams

@RunWith(RobolectricTestRunner::class)
class DialogNavigatorsTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun eachNavigatorShowsTheDialogWithItsArgumentsInOrder() {
        lateinit var navController: NavHostController
        rule.setContent {
            navController = rememberNavController()
            DestinationsNavHost(navGraph = NavGraphs.root, navController = navController)
        }
        // The nav host must be composed first, so the controller has a current entry to start
        // from.
        rule.waitForIdle()
        // The store is set up after composition and before any navigator writes arguments into it.
        ConsentKeyStore.setup(rule.activity)
        val start = navController.currentBackStackEntry!!
        val navigator = DestinationsNavController(navController, start)
        // The start entry receives the dialog's results, and the same recipient is passed to every
        // navigator.
        val recipient = ResultRecipientImpl(start, DialogDestination::class.java, DialogResult::class.java)
        val navigators: List<ScreenCallbacks> = listOf(
            BiometricDialogNavigator(navigator, recipient, recipient, rule.activity),
            DialogNavController(navigator, recipient, rule.activity, navController),
            DialogNavigatorHolder(navigator, recipient, rule.activity),
            DialogNavigatorHost(navigator, recipient, rule.activity, navController),
            FullNavigationHub(navController, navigator, ResultBackNavigatorImpl(navController, DialogDestination::class.java, DialogResult::class.java), rule.activity, recipient, listOf(recipient)),
        )
        for (screenNavigator in navigators) {
            val title = TextResource(android.R.string.dialog_alert_title)
            val message = TextResource(android.R.string.copy)
            val confirm = TextResource(android.R.string.ok)
            val cancel = TextResource(android.R.string.cancel)
            // Each navigator gets the same eight arguments, with null last.
            rule.runOnUiThread { screenNavigator.showDialog("id", title, message, confirm, cancel, 1L, 2L, null) }
            rule.waitForIdle()
            assertEquals(DialogDestination.route, navController.currentDestination!!.route)
            // The full input params are not in the route. They are found in the cache under the
            // key read from the arguments.
            val key = DialogDestination.argsFrom(navController.currentBackStackEntry!!.arguments)
            assertEquals(DialogInputParams("id", title, message, confirm, cancel, 1L, 2L, null), ConsentKeyStore.cache[key])
            // Popping returns to the start entry, so the next navigator's dialog is pushed from
            // the same place.
            rule.runOnUiThread { navController.popBackStack() }
            rule.waitForIdle()
        }
    }
}

/*
 * Robolectric Compose test of DialogNavigator. It hosts the root navigation graph, builds the
 * navigator on the start back stack entry with a result recipient for DialogDestination, and shows
 * a dialog keyed "logout". It checks that the dialog route becomes current with the given cancel
 * text, that tapping OK returns to the start destination, and that the start entry's saved state
 * then holds that key's DialogResult with true. The file-level suppressions let it reach
 * restricted members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.analytics2

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.core.navigation.CoreUiStartDestination
import app.core.navigation.DialogDestination
import app.navigation2.NavGraphs
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.DestinationsNavController
import dialogresult.DialogResult
import navargs.ConsentKeyStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ResultRecipientImpl
import uitext.TextResource

@RunWith(RobolectricTestRunner::class)
class DialogNavigatorTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsTheDialogRouteAndSendsTheConfirmBack() {
        lateinit var navController: NavHostController
        rule.setContent {
            // The key store is set up inside composition, where LocalContext is available, before
            // the graph is hosted.
            ConsentKeyStore.setup(LocalContext.current)
            navController = rememberNavController()
            DestinationsNavHost(navGraph = NavGraphs.root, navController = navController)
        }
        rule.waitForIdle()
        // Once the host settles, the current entry is the start destination; both the navigator
        // and the recipient are bound to it so the result lands there.
        val start = navController.currentBackStackEntry!!
        val navigator = DialogNavigator(
            DestinationsNavController(navController, start),
            ResultRecipientImpl(start, DialogDestination::class.java, DialogResult::class.java),
        )
        rule.runOnUiThread {
            // Navigation runs on the UI thread; the dialog gets the platform's alert title and
            // cancel strings, and the remaining arguments are null.
            navigator.showDialog("logout", TextResource(android.R.string.dialog_alert_title), null, null, TextResource(android.R.string.cancel), null, null, null)
        }
        rule.waitForIdle()
        assertEquals(DialogDestination.route, navController.currentDestination!!.route)
        rule.onNodeWithText("Cancel").assertExists()

        // No OK text was passed to showDialog, yet the test expects an OK button and treats
        // tapping it as the confirm.
        rule.onNodeWithText("OK").performClick()
        rule.waitForIdle()
        assertEquals(CoreUiStartDestination.route, navController.currentDestination!!.route)
        val handle = navController.currentBackStackEntry!!.savedStateHandle
        // The result's key is not assumed: every saved-state value is read and single requires
        // exactly one DialogResult, here the "logout" key with true.
        assertEquals(DialogResult("logout", true), handle.keys().map { handle.get<Any?>(it) }.single { it is DialogResult })
    }
}

/*
 * Exercises the Screens helpers inside a Compose host. The controller it remembers drives a
 * NavHost with an integer route argument, two helpers reject bad input, and the confirmation
 * dialog wires its two buttons to separate callbacks.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun theRememberedControllerNavigatesWithItsArguments() {
        // Assigned during composition, so it is only read after setContent has run.
        lateinit var navController: NavHostController
        rule.setContent {
            navController = Screens.rememberNavController()
            NavHost(navController, "first") {
                composable("first") { Text("first") }
                // The index argument is typed Int, so "photo/7" reaches the screen as 7 and the
                // label reads "photo 7".
                composable("photo/{index}", listOf(Screens.navArgument("index") { type = NavType.IntType })) {
                    Text("photo ${it.arguments!!.getInt("index")}")
                }
            }
        }
        rule.onNodeWithText("first").assertExists()
        // Navigation happens on the UI thread that owns the controller.
        rule.runOnUiThread { navController.navigate("photo/7") }
        rule.onNodeWithText("photo 7").assertExists()
        // An unspecified Size makes center throw IllegalStateException, and index 3 makes indexOf
        // throw IllegalArgumentException.
        assertThrows(IllegalStateException::class.java) { Screens.center(Size.Unspecified) }
        assertThrows(IllegalArgumentException::class.java) { Screens.indexOf(3) }
    }

    @Test
    fun theConfirmationDialogShowsItsTextAndItsButtonsReachTheirCallbacks() {
        val clicks = ArrayList<String>()
        rule.setContent { Screens.ConfirmationContent(onConfirm = { clicks += "confirm" }, onDismiss = { clicks += "dismiss" }) }
        rule.onNodeWithText("Are you sure?").assertExists()
        rule.onNodeWithText("Please confirm to go on.").assertExists()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Cancel").performClick()
        // Confirm is clicked before Cancel, so the list order shows each button reached its own
        // callback.
        assertEquals(listOf("confirm", "dismiss"), clicks)
    }
}

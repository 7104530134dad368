/*
 * Composes several restart objects by invoking them directly, each holding the arguments for one
 * composable. It checks the content they draw and that the stored click lambdas fire. All of them
 * sit in one Column with LocalAnimationEngine provided as false.
 */
package restarts

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import banner.BannerRestart
import buttons.ButtonState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.LocalAnimationEngine
import result.OverlayRestart
import result.ResultRestart
import veltenix.VeltenixResult

@RunWith(RobolectricTestRunner::class)
class RestartDispatchTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun restartLambdasReinvokeTheirComposablesWithTheStoredArguments() {
        val photo = Uri.parse("file:///photo.jpg")
        var retries = 0
        var bannerClicks = 0
        rule.setContent {
            CompositionLocalProvider(LocalAnimationEngine provides false) {
                Column {
                    // The clicked ones first, so both are on screen.
                    BannerRestart({ bannerClicks++ }, Modifier, 0, 2).invoke(currentComposer, 0)
                    OverlayRestart(photo, ButtonState.ENABLED, false, { retries++ }, Modifier.height(240.dp), 0, 0)
                        .invoke(currentComposer, 0)
                    // The string is kept in the restart object and drawn as text, which the first
                    // assertion finds.
                    ArgsRestart("Stored row text", 0, 16, Modifier).invoke(currentComposer, 0)
                    ArgsRestart(photo, 0, 7, Modifier.height(100.dp)).invoke(currentComposer, 0)
                    ResultRestart(VeltenixResult.Processing, photo, ButtonState.ENABLED, false, {}, {}, Modifier, 20f, 0, 0)
                        .invoke(currentComposer, 0)
                }
            }
        }
        rule.onNodeWithText("Stored row text").assertExists()
        // Two of the composables show the processing text, so exactly two nodes match.
        rule.onAllNodesWithText("Processing your photo").assertCountEquals(2)
        // Only the OverlayRestart holds the retries lambda, so this click must go through it.
        rule.onNodeWithText("Try again").performClick()
        // Get Pro runs the lambda stored in the BannerRestart.
        rule.onNodeWithText("Get Pro").performClick()
        assertEquals(1, retries)
        assertEquals(1, bannerClicks)
    }
}

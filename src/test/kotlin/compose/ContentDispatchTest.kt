/*
 * Builds three restart lambdas, two NavigationContent and one DialogContent. All are invoked
 * inside one column, and user events are driven against what they render. A single shared calls
 * list records each callback, so the final assertion checks both that every stored callback was
 * wired and the order in which they fired.
 */
package compose

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.dp
import bannerstate.RestartState
import buttons.ButtonState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.LocalAnimationEngine

/** DialogContent's and NavigationContent's restart lambdas re-invoke the composable their type picks with the stored arguments. */
@RunWith(RobolectricTestRunner::class)
class ContentDispatchTest {

    /**
     * A fresh composition host for the test.
     */
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun eachTypeReinvokesItsComposableWithTheStoredArguments() {
        // Shared by every callback, so its order reflects the order of the interactions below.
        val calls = mutableListOf<Any?>()
        rule.setContent {
            CompositionLocalProvider(LocalAnimationEngine provides false) {
                Column {
                    NavigationContent(RestartState(true), { calls.add("restart") }, {}, Modifier, 0, 2).invoke(currentComposer, 0)
                    // A different constructor from the one above; the stored text is what the
                    // field first shows.
                    NavigationContent(0, 1, "Stored value", "Stored label", Modifier, { text: String -> calls.add(text) })
                        .invoke(currentComposer, 0)
                    // The retry callback is expected to fire from the "Try again" button.
                    DialogContent(Uri.parse("file:///photo.jpg"), ButtonState.ENABLED, false, { calls.add("retry") }, Modifier.height(200.dp), 0, 0)
                        .invoke(currentComposer, 0)
                }
            }
        }
        rule.onNodeWithText("Stored label").assertExists()
        // Finds the field by its stored text and replaces it, so the callback receives the new
        // text and not the stored one.
        rule.onNodeWithText("Stored value").performTextReplacement("New value")
        rule.onNodeWithText("Try again").performClick()
        rule.onNodeWithText("Restart").performClick()
        // One entry per interaction, in the order they were performed.
        rule.runOnIdle { assertEquals(listOf<Any?>("New value", "retry", "restart"), calls) }
    }
}

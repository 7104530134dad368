/*
 * Composes ComposableDispatcher and ScopedLambda directly by calling invoke with currentComposer
 * and a changed mask of 0, then checks the nodes each one puts on screen. Which composable each
 * shows is picked by the int arguments they are built with.
 */
package app.compose

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ComposableDispatcher and ScopedLambda re-invoke the composable their kind picks, with the arguments they hold. */
@RunWith(RobolectricTestRunner::class)
class DispatcherTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun kindFourShowsTheStoredRemoteValue() {
        // The dispatcher holds the string and shows it beside a "Remote:" label; both texts are
        // found as separate nodes.
        rule.setContent { ComposableDispatcher("stored value", 3, 0).invoke(currentComposer, 0) }
        rule.onNodeWithText("Remote:").assertExists()
        rule.onNodeWithText("stored value").assertExists()
    }

    @Test
    fun kindOneClosesThroughTheStoredCallback() {
        var closed = 0
        val onClose: () -> Unit = { closed++ }
        // Built with the int 1 as its kind, ScopedLambda shows a node described as "Close" whose
        // click calls the onClose it holds.
        rule.setContent { ScopedLambda(onClose, Modifier, 0L, 0, 1).invoke(currentComposer, 0) }
        rule.onNodeWithContentDescription("Close").performClick()
        // runOnIdle waits for the click to be processed, and the count must be exactly one.
        rule.runOnIdle { assertEquals(1, closed) }
    }
}

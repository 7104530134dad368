/*
 * Renders DelegatingFunction instances in a compose test rule. Each stores some arguments and a
 * kind number, and invoke(composer, 0) draws the composable that kind selects. The tests find the
 * drawn text and controls, click them, and check which values reach the passed callbacks, so they
 * tie each kind number to its content.
 */
package dorbetia

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.photo.ui.CloseClicked
import app.photo.ui.DalneBexState
import choosebadphotomodel.DalneBexAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reshootsmodel.BralalinState
import reshootsmodel.RetryClicked
import uitext.TextResource
import veltenix.app.R

@RunWith(RobolectricTestRunner::class)
class DelegatingFunctionTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun eachKindDrawsItsTargetWithItsStoredArguments() {
        val actions = mutableListOf<Any?>()
        rule.setContent {
            Column {
                // Kind 16 draws the text resource, which is expected to read "Back".
                DelegatingFunction(TextResource(R.string.back), 1, 16, Modifier).invoke(currentComposer, 0)
                // Kind 19 draws a "Continue" button that calls the given lambda.
                DelegatingFunction(0, 0, 19, Modifier, { actions += "list button" }).invoke(currentComposer, 0)
                // Kind 2 draws the bad-photo content for the state; its close and pick controls
                // forward CloseClicked and DalneBexAction.
                DelegatingFunction(DalneBexState(true), 0, 2, { a: Any? -> actions += a }).invoke(currentComposer, 0)
            }
        }
        rule.onNodeWithText("Back").assertExists()
        rule.onNodeWithText("Continue").performClick()
        rule.onNodeWithContentDescription("Close").performClick()
        rule.onNodeWithText("Pick a photo you don't like").performClick()
        // The actions must arrive in click order, one entry per click.
        rule.runOnIdle { assertEquals(listOf("list button", CloseClicked, DalneBexAction), actions) }
    }

    @Test
    fun bralalinContentSendsRetryOnAnError() {
        val actions = mutableListOf<Any?>()
        rule.setContent {
            DelegatingFunction(BralalinState(isPremium = true, hasError = true), 0, 15, { a: Any? -> actions += a }).invoke(currentComposer, 0)
        }
        // With isPremium true, no "Get Pro" control is drawn.
        rule.onNodeWithText("Get Pro").assertDoesNotExist()
        // With hasError true, a "Refresh" control is shown and sends RetryClicked.
        rule.onNodeWithText("Refresh").performClick()
        rule.runOnIdle { assertEquals(listOf(RetryClicked), actions) }
    }
}

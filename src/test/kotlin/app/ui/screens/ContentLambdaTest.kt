/*
 * Composes two ContentLambda results and checks the text of one and the image description of the
 * other.
 */
package app.ui.screens

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import cards.CardHandGroup
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ResultPhoto

/** Kind 1 shows its text; kind 0 draws a CardHandGroup slot as its result photo. */
@RunWith(RobolectricTestRunner::class)
class ContentLambdaTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsTextAndCardSlot() {
        rule.setContent {
            // The returned composable is called straight away, and the text kind gets null as its
            // argument.
            ContentLambda("Done", 1)(null)
            ContentLambda("file:///x.jpg", 0)(CardHandGroup(ResultPhoto("file:///a.jpg", "")))
        }
        rule.onNodeWithText("Done").assertExists()
        // The image kind is found by its "veltenix result" description rather than by any text.
        rule.onNodeWithContentDescription("veltenix result").assertExists()
    }
}

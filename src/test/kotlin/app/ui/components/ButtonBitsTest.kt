/*
 * Renders BorderedContent with an icon label inside it and a text label beside it, checks that
 * both labels appear, and checks that a click on the Share text is counted once.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonBitsTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun borderedContentShowsItsLabelsAndPassesClicksOn() {
        var clicks = 0
        rule.setContent {
            // The click lambda bumps the counter that the last assertion reads.
            BorderedContent(Modifier, 48.dp, MutableInteractionSource(), true, { clicks++ }) {
                Row { IconButtonLabel() }
            }
            Row { TextButtonLabel() }
        }
        // The icon label is found by its "icon" content description.
        rule.onNodeWithContentDescription("icon").assertExists()
        rule.onNodeWithText("Continue").assertExists()
        rule.onNodeWithText("Share").performClick()
        // The counter is read after the UI is idle, so the click has been handled.
        rule.runOnIdle { assertEquals(1, clicks) }
    }
}

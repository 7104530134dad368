/*
 * Renders RichText with a plain segment followed by a bold segment that has a click handler. It
 * taps near the start and near the end of the combined text and counts the handler's calls, so a
 * tap on plain text must not run any segment's click.
 */
package app.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Native graphics, so that text has real widths to tap on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RichTextTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun tapOnAStyledSegmentRunsItsClickAndPlainTextDoesNot() {
        var clicks = 0
        // The segments are joined into a single text, "Read the terms", which is found as one node
        // below.
        val items = listOf(
            RichTextSegment("Read the "),
            RichTextSegment("terms", SpanStyle(fontWeight = FontWeight.Bold)) { clicks++ },
        )
        rule.setContent { RichText(items, style = TextStyle()) }
        val node = rule.onNodeWithText("Read the terms")
        // x = 2 lands on the first letters of "Read the ", which have no click, so the count stays
        // 0.
        node.performTouchInput { click(Offset(2f, centerY)) }
        rule.runOnIdle { assertEquals(0, clicks) }
        // width − 12 lands inside "terms", the last segment, rather than past the end of the text,
        // so this tap must run its click once.
        node.performTouchInput { click(Offset(width - 12f, centerY)) }
        rule.runOnIdle { assertEquals(1, clicks) }
    }
}

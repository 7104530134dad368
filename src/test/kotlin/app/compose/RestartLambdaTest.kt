/*
 * Builds four lambda objects outside composition, each holding a composable's arguments, and
 * invokes all of them in one setContent. It then checks that each one's output appears: the rich
 * text, the icon found by content description, the labelled toggle, and the progress bar. Clicking
 * the toggle must pass its new value to the callback the lambda holds.
 */
package app.compose

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextStyle
import dialog.ValueHolder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import veltenix.app.R

/** The Java restart and slot lambdas call their composable again with the arguments they hold. */
@RunWith(RobolectricTestRunner::class)
class RestartLambdaTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun restartLambdasReinvokeTheirComposablesWithTheStoredArguments() {
        val richText = LazyListLambda(listOf(RichTextSegment("stored text")), Modifier, TextStyle(), 1, 1, 0, 0)
        val icon = IconSlotLambda(ValueHolder(R.drawable.ic_share_24, 3), 0)
        val checked = mutableListOf<Any?>()
        // The toggle starts unchecked and the callback records every value it gets, so one click
        // must record exactly true.
        val checkbox = LabeledTextLambda("Remember me", false, { it: Any? -> checked.add(it) }, Modifier, 8f, 0)
        // The colours are passed as the Long of Color.value, the packed colour value.
        val progress = ProgressLambda(50, Color.Blue.value.toLong(), Color.Gray.value.toLong(), Modifier, 0)
        rule.setContent {
            richText.invoke(currentComposer, 0)
            icon.invoke(currentComposer, 0)
            checkbox.invoke(currentComposer, 0)
            progress.invoke(currentComposer, 0)
        }
        rule.onNodeWithText("stored text").assertExists()
        rule.onNodeWithContentDescription("action icon").assertExists()
        rule.onNodeWithText("Remember me").assertExists()
        // isToggleable must match a single node, the labelled checkbox.
        rule.onNode(isToggleable()).performClick()
        rule.runOnIdle { assertEquals(listOf<Any?>(true), checked) }
        // A value of 50 shows as 0.5 in the range 0 to 1, so the int is read as a percentage.
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(0.5f, 0f..1f))).assertExists()
    }
}

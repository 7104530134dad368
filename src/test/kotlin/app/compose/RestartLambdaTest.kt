package app.compose

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextStyle
import dialog.ValueHolder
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
        rule.setContent {
            richText.invoke(currentComposer, 0)
            icon.invoke(currentComposer, 0)
        }
        rule.onNodeWithText("stored text").assertExists()
        rule.onNodeWithContentDescription("action icon").assertExists()
    }
}

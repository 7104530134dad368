/*
 * Composes four SwitchedFunction2 instances in one column, each built from a different argument
 * set with a kind number as its last argument. It then clicks one control in each and checks that
 * every click reached its own callback, in click order. The list "a", "b" reports the tapped
 * index, the share screen sends PrimaryEvent from Save, the flow-backed list reports the tapped
 * string, and the message reports "dismissed" from its Back button.
 */
package app.createprofile.state

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import events.PrimaryEvent
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import share.ShareState
import share.ShareStatus
import veltenix.app.R

@RunWith(RobolectricTestRunner::class)
class SwitchedFunction2Test {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun eachKindRestartsItsComposableWithTheStoredArgumentsAndClicksReachTheCallbacks() {
        val got = ArrayList<Any?>()
        val state = ShareState(emptyList(), 0, ShareStatus.READY_TO_SAVE, null, false, null, false, false, false, false, false, false, null)
        rule.setContent {
            Column {
                SwitchedFunction2(listOf("a", "b"), { i: Int -> got.add(i) }, Modifier, 0, 0).invoke(currentComposer, 0)
                SwitchedFunction2(flowOf(listOf("x", "y")), listOf("w"), { e: Any? -> got.add(e) }, 0).invoke(currentComposer, 0)
                SwitchedFunction2("Saved", { got.add("dismissed") }, Modifier, R.string.back, 5).invoke(currentComposer, 0)
                // The reshot screen fills what is left, so it comes last
                SwitchedFunction2(state, { e: Any? -> got.add(e) }, SnackbarHostState(), 0, 1).invoke(currentComposer, 0)
            }
        }
        rule.onNodeWithText("b").performClick()
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("y").performClick()
        rule.onNodeWithText("Saved").assertExists()
        rule.onNodeWithText("Back").performClick()
        // Tapping "b" yields the index 1 while tapping "y" yields the string itself, so the two
        // list kinds report in different forms.
        assertEquals(listOf(1, PrimaryEvent, "y", "dismissed"), got)
    }
}

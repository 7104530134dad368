/*
 * Renders each snackbar, tab, result-image and saveable-state-host composable in two ways, then
 * checks the text or content descriptions that come out. One way calls the ComposeUtils function
 * directly. The other builds its restart lambda and invokes it with the current composer. Clicks
 * are routed back to fakes or counters that record what reached them. The last test compares
 * ComposeUtils.alignmentLinePosition with an offset measured on a real placed layout. The
 * suppression lets the file refer to declarations that the compiler would otherwise reject as not
 * visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.common.util.concurrent

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.lambdas.ActionHostContent
import compose.ActionContent
import composables.ReshootResultContentRecompose
import dorbetia.BranchingFunction0
import node.LayoutNode2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reshootresult.VeltenixResultScreenRecompose
import results.ResultPhoto
import snackbar.SnackbarRecompose
import veltenix.VeltenixImage
import veltenix.VeltenixResult
import veltenix.app.R

/** ComposeUtils' snackbar, tab, saveable-state host and result images render their arguments, directly and through their restart lambdas, and pass clicks on; ComposeUtils.alignmentLinePosition places a child's alignment line. */
@RunWith(RobolectricTestRunner::class)
class ComposeUtilsTest {

    /**
     * Each test gets a fresh composition host, and setContent may be called only once per test, so
     * every rendering a test needs goes inside one setContent.
     */
    @get:Rule
    val rule = createComposeRule()

    /**
     * Serves as both the data and its visuals, so the message and action label a snackbar reads
     * come from this one object, and every callback is logged to calls.
     */
    private class Snackbar(override val message: String, override val actionLabel: String) : SnackbarData, SnackbarVisuals {
        // Callbacks in the order they arrived, so a test can check both which callbacks fired and
        // their sequence.
        val calls = mutableListOf<String>()
        // Returning itself keeps visuals.message and visuals.actionLabel equal to the constructor
        // arguments.
        override val visuals get() = this
        override val withDismissAction = false
        override val duration = SnackbarDuration.Short
        // Clicking the action button is expected to land here, and nowhere else.
        override fun performAction() { calls.add("action") }
        // Only reached through the thunk in the test, never through a click.
        override fun dismiss() { calls.add("dismiss") }
    }

    @Test
    fun snackbarShowsItsMessageAndItsActionPerformsTheData() {
        val saved = Snackbar("Saved", "Undo")
        rule.setContent {
            Column {
                // A changed mask of 0 tells the composable that none of its arguments is known to
                // be unchanged, so it reads all of them.
                ComposeUtils.snackbar(saved, currentComposer, 0)
                // The restart lambda stores its own snackbar and is invoked right away with the
                // current composer, as a recomposition would invoke it.
                SnackbarRecompose(Snackbar("Deleted", "Restore"), 0, 0, 0)(currentComposer, 0)
            }
        }
        // Both snackbars must be on screen: "Deleted" and "Restore" come from the restart lambda,
        // "Saved" and "Undo" from the direct call.
        rule.onNodeWithText("Deleted").assertExists()
        rule.onNodeWithText("Restore").assertExists()
        rule.onNodeWithText("Saved").assertExists()
        // Only the direct call's snackbar holds saved, so clicking "Undo" is what the calls list
        // below records.
        rule.onNodeWithText("Undo").performClick()
        rule.runOnIdle {
            // A click performs the action without dismissing, so the list holds exactly one entry.
            assertEquals(listOf("action"), saved.calls)
            // The dismiss thunk (18) reports true.
            assertEquals(true, BranchingFunction0(saved, 18).invoke())
            // The thunk called dismiss on the snackbar it was given, after the earlier action.
            assertEquals(listOf("action", "dismiss"), saved.calls)
        }
    }

    @Test
    fun tabShowsItsTextAndPassesTheClickOn() {
        var clicks = 0
        // Color.value is a ULong, and toLong passes its bits unchanged as the Long this
        // constructor takes.
        val tab = ActionContent(true, "Results", R.drawable.ic_menu, Color.Black.value.toLong(), { clicks++ }, 0)
        rule.setContent { tab.invoke(currentComposer, 0) }
        rule.onNodeWithText("Results").performClick()
        // One click on the tab text increments the counter exactly once.
        rule.runOnIdle { assertEquals(1, clicks) }
    }

    @Test
    fun resultImagesShowTheResultOrThePhoto() {
        // A finished result that wraps an image at a file URI, as opposed to the Processing state
        // used below.
        val success = VeltenixResult.Success(VeltenixImage(Uri.parse("file:///result.jpg")))
        rule.setContent {
            Column {
                // The direct call gets the Success result, a fallback photo path and a fixed size.
                ComposeUtils.veltenixResultImage(success, "file:///bad.jpg", Modifier.size(80.dp), currentComposer, 0, 0)
                VeltenixResultScreenRecompose(VeltenixResult.Processing, "file:///bad.jpg", Modifier.size(80.dp), 0, 0)(currentComposer, 0)
                // The reshoot content gets a photo object rather than a result.
                ReshootResultContentRecompose(ResultPhoto("file:///original.jpg", ""), 0, 9, Modifier.size(80.dp))(currentComposer, 0)
            }
        }
        // Every one of the three paths, whether Success, Processing or a plain photo, draws
        // exactly one node with this description.
        rule.onAllNodesWithContentDescription("veltenix result").assertCountEquals(3)
    }

    @Test
    fun saveableStateHostShowsItsContent() {
        // The content in compiled form, as ComposeUtils.saveableStateProvider's callers hand it over: it receives the holder.
        fun content(text: String) = composableLambdaInstance(1, true, object : (Any?, Composer, Int) -> Unit {
            // The cast below cannot be checked at runtime, hence the suppression.
            @Suppress("UNCHECKED_CAST")
            override fun invoke(holder: Any?, composer: Composer, changed: Int) {
                // The label ignores the holder it is handed and only shows the text, so the test
                // checks the content is invoked and not what it does with the holder.
                val label: @Composable () -> Unit = { Text(text) }
                (label as (Composer, Int) -> Unit)(composer, 0)
            }
        })
        rule.setContent {
            Column {
                // The direct call and the host built by the restart lambda each receive their own
                // content instance.
                ComposeUtils.saveableStateProvider(content("first"), currentComposer, 0)
                ActionHostContent(content("second"), 0, 0)(currentComposer, 0)
            }
        }
        rule.onNodeWithText("first").assertExists()
        rule.onNodeWithText("second").assertExists()
    }

    @Test
    fun aVerticalLineFromTheChildIsMovedByTheChildsHorizontalOffset() {
        // minOf is the merge rule, used only when more than one child reports this line.
        val line = VerticalAlignmentLine(::minOf)
        // Set from onPlaced, so it is only readable after the first layout pass, which is why it
        // is read inside runOnIdle.
        lateinit var placed: LayoutCoordinates
        rule.setContent {
            // onPlaced comes before offset in the chain, so it captures the coordinates outside
            // the offset; the childless layout is 4 by 4 and reports the line at 5.
            Layout({}, Modifier.onPlaced { placed = it }.offset { IntOffset(10, 20) }) { _, _ -> layout(4, 4, mapOf(line to 5)) {} }
        }
        // The offset's node has no line of its own: the child's 5 plus the child's x offset 10 (not its y, 20).
        rule.runOnIdle { assertEquals(15, ComposeUtils.alignmentLinePosition(placed as LayoutNode2, line)) }
    }
}

/*
 * Builds a ScaffoldSlotLambda from a sized box for each slot. It then checks where the boxes are
 * placed inside a 300 by 400 dp box and what padding is handed to the content.
 */
package app.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertPositionInRootIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaffoldSlotLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Wraps a tagged Box of fixed size so each slot's placement can be found by tag, typed as the
     * ComposableLambda the constructor takes.
     */
    private fun slot(tag: String, width: Int, height: Int): ComposableLambda {
        val block: @Composable () -> Unit = { Box(Modifier.size(width.dp, height.dp).testTag(tag)) }
        return block as ComposableLambda
    }

    @Test
    fun scaffoldPlacesItsSlots() {
        // Captured from the content lambda so the padding it received can be checked after layout.
        var padding: PaddingValues? = null
        val content: @Composable (PaddingValues) -> Unit = {
            padding = it
            Box(Modifier.fillMaxSize().testTag("content"))
        }
        // FAB position 2 is End.
        val layout = ScaffoldSlotLambda(
            2, slot("top", 300, 50), content as ComposableLambda, slot("snackbar", 200, 48),
            slot("fab", 56, 56), WindowInsets(0, 0, 0, 0), slot("bottom", 300, 80)
        )
        rule.setContent {
            // The lambda is invoked directly with the current composer, inside a box that fixes
            // the scaffold's size.
            Box(Modifier.size(300.dp, 400.dp)) { layout.invoke(currentComposer, 0) }
        }
        rule.onNodeWithTag("top").assertPositionInRootIsEqualTo(0.dp, 0.dp)
        // Content starts at 0,0 like the top bar; the bar's height reaches it as padding rather
        // than as an offset.
        rule.onNodeWithTag("content").assertPositionInRootIsEqualTo(0.dp, 0.dp)
        // 400 minus the 80 dp bottom bar puts the bar at 320.
        rule.onNodeWithTag("bottom").assertPositionInRootIsEqualTo(0.dp, 320.dp)
        // 300 - 16 - 56 across; 80 bottom bar + 16 spacing + 56 FAB above the bottom.
        rule.onNodeWithTag("fab").assertPositionInRootIsEqualTo(228.dp, 248.dp)
        // Centred, and its own 48 above the FAB offset.
        rule.onNodeWithTag("snackbar").assertPositionInRootIsEqualTo(50.dp, 200.dp)
        // Top and bottom padding equal the 50 dp top bar and the 80 dp bottom bar.
        assertEquals(50.dp, padding!!.calculateTopPadding())
        assertEquals(80.dp, padding!!.calculateBottomPadding())
    }
}

/*
 * Renders the shape picker alone at a fixed 360 by 100 dp size and records what it reports through
 * its two callbacks. A tap on the second shape must report index 1 to the first callback. A left
 * swipe must leave the second callback's latest report on some index other than the starting 0.
 */
package app.createprofile.state

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.unit.dp
import app.createprofile.model.FaceShapeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaledItemPickerTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun aTappedShapeIsSelectedAndAScrollReportsTheShapeItSettlesOn() {
        val selected = ArrayList<Any?>()
        val changed = ArrayList<Any?>()
        rule.setContent {
            // The composable is built as a function object and invoked directly with the current
            // composer inside setContent.
            ContentFunction2(FaceShapeModel.entries, 0, 80f, { selected.add(it) }, { changed.add(it) }, Modifier.width(360.dp).height(100.dp), 0)
                .invoke(currentComposer, 0)
        }
        rule.onAllNodesWithContentDescription("shape")[1].performClick()
        assertEquals(listOf(1), selected)

        rule.onRoot().performTouchInput { swipeLeft() }
        rule.waitForIdle()
        // Only the last report is checked, since a scroll may report several indices while it
        // moves before it settles.
        assertTrue(changed.isNotEmpty() && changed.last() != 0)
    }
}

/*
 * Drives RunScope inside the pointerInput block of a 200dp Box with Robolectric touch injection,
 * then checks the offset it writes into ViewState.state. A press, move and release must leave the
 * total movement from press to release. A later tap must reset that value rather than keep the
 * previous gesture's offset.
 */
package app.lambda

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnapshotCollectorTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun gestureRecordsPressToReleaseOffset() {
        val owner = ViewState()
        rule.setContent {
            Box(Modifier.size(200.dp).testTag("area").pointerInput(Unit) { RunScope(owner) })
        }
        rule.onNodeWithTag("area").performTouchInput {
            down(Offset(10f, 10f))
            moveTo(Offset(40f, 30f))
            up()
        }
        // The expected value is the last move point minus the press point: (40−10, 30−10) = (30,
        // 20).
        assertEquals(Offset(30f, 20f), owner.state.value)
        // A new press clears the last offset; a tap records no movement.
        rule.onNodeWithTag("area").performTouchInput { click(Offset(50f, 50f)) }
        assertEquals(Offset.Zero, owner.state.value)
    }
}

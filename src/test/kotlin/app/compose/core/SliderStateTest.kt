/*
 * Drives SliderState.update with a cursor rectangle, a viewport size and a content size, and
 * checks the scroll offset it keeps. The offset must move just far enough to bring the cursor into
 * view and stay within 0 to content minus viewport. The test also wraps the state in
 * ScrollableStateWrapper to read its scroll flags and round-trips it through SliderState.saver.
 */
package app.compose.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SliderStateTest {

    @Test
    fun scrollerKeepsTheCursorInView() {
        val slider = SliderState(Orientation.Horizontal, 50f)
        slider.update(Orientation.Horizontal, Rect(160f, 0f, 170f, 10f), 100, 300)
        // The view starts at 50 and covers 50 to 150; the cursor ends at 170, so the offset moves
        // to 170 − 100 = 70.
        assertEquals(70f, slider.offset.floatValue)
        // A cursor left of the visible area pulls the offset back to it.
        slider.update(Orientation.Horizontal, Rect(30f, 0f, 40f, 10f), 100, 300)
        assertEquals(30f, slider.offset.floatValue)
        val wrapper: ScrollableState = ScrollableStateWrapper(ScrollableState { it }, slider)
        // An offset of 30 lies strictly inside 0 to 300 − 100 = 200, so both directions can
        // scroll.
        assertTrue(wrapper.canScrollForward)
        assertTrue(wrapper.canScrollBackward)
    }

    @Test
    fun offsetIsClampedAndSaved() {
        val slider = SliderState(Orientation.Vertical, 150f)
        // The cursor did not move, so only the clamp to the new maximum applies.
        slider.update(Orientation.Vertical, Rect.Zero, 100, 180)
        // The maximum is now 180 − 100 = 80, so the starting 150 is clamped to 80.
        assertEquals(80f, slider.offset.floatValue)
        slider.update(Orientation.Vertical, Rect.Zero, 100, 100)
        // The content is no larger than the viewport, so the maximum, and the offset, are 0.
        assertEquals(0f, slider.offset.floatValue)
        assertFalse((ScrollableStateWrapper(ScrollableState { it }, slider) as ScrollableState).canScrollBackward)

        slider.offset.floatValue = 12f
        // SaverScope { true } accepts every value, so save is not refused.
        val saved = with(SliderState.saver) { SaverScope { true }.save(slider) }!!
        val restored = SliderState.saver.restore(saved) as SliderState
        assertEquals(12f, restored.offset.floatValue)
        // The orientation is restored along with the offset.
        assertEquals(Orientation.Vertical, restored.orientationState.value)
    }
}

/*
 * Feeds ACTION_DOWN KeyEvents with a key code and a meta state to KeyEventMapper.map and compares
 * the int codes it returns. A key that matches nothing gives 0.
 */
package app.compose.core

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyEventMapperTest {
    private val mapper = KeyEventMapper()

    /**
     * The event has zero times and a repeat count of 0; meta takes KeyEvent's META_* flags,
     * combined with or.
     */
    private fun map(keyCode: Int, meta: Int = 0) =
        mapper.map(KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, keyCode, 0, meta))

    @Test
    fun keyEventsMapToEditingCommands() {
        assertEquals(1, map(KeyEvent.KEYCODE_DPAD_LEFT))
        assertEquals(26, map(KeyEvent.KEYCODE_A, KeyEvent.META_CTRL_ON))
        assertEquals(17, map(KeyEvent.KEYCODE_C, KeyEvent.META_CTRL_ON))
        assertEquals(46, map(KeyEvent.KEYCODE_Z, KeyEvent.META_CTRL_ON))
        // Q has no mapping without modifiers, so it gives 0.
        assertEquals(0, map(KeyEvent.KEYCODE_Q))
    }

    @Test
    fun modifierGroupsAreTriedInOrder() {
        // Shift with Alt on the left arrow gives its own code, different from Alt alone (9) and
        // from Shift with Ctrl (35).
        assertEquals(41, map(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_SHIFT_ON or KeyEvent.META_ALT_ON))
        assertEquals(9, map(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_ALT_ON))
        assertEquals(35, map(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_SHIFT_ON or KeyEvent.META_CTRL_ON))
        // Shortcut plus Shift maps only Z (redo).
        assertEquals(47, map(KeyEvent.KEYCODE_Z, KeyEvent.META_SHIFT_ON or KeyEvent.META_CTRL_ON))
        // With Shift and Ctrl, A gives 0, not the 26 it gives with Ctrl alone, so a matched
        // modifier group does not fall back to a narrower one.
        assertEquals(0, map(KeyEvent.KEYCODE_A, KeyEvent.META_SHIFT_ON or KeyEvent.META_CTRL_ON))
        // An Alt combination that is not an arrow falls through to the later groups.
        assertEquals(24, map(KeyEvent.KEYCODE_DEL, KeyEvent.META_ALT_ON))
    }
}

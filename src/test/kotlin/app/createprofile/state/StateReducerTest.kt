/*
 * Checks that StateReducer, applied to a share state as a function, sets the selected index and
 * derives both the save status and flag12 from whether the chosen card holds a photo. A save that
 * is already IN_PROGRESS keeps its status.
 */
package app.createprofile.state

import cards.CardEmpty
import cards.CardFilled
import org.junit.Assert.assertEquals
import org.junit.Test
import share.ShareState
import share.ShareStatus

class StateReducerTest {

    /**
     * Index 0 holds a filled card and index 1 an empty one, so selecting each index exercises both
     * branches; the status starts as DISABLED.
     */
    private val state = ShareState(
        listOf(CardFilled("file:/a.jpg"), CardEmpty()), 0, ShareStatus.DISABLED, null,
        false, null, false, false, false, false, false, false, null,
    )

    @Test
    fun selectingAResultMakesSaveFollowWhetherItsPhotoIsReady() {
        val filled = StateReducer(0, 1)(state) as ShareState
        assertEquals(0, filled.selectedIndex)
        assertEquals(ShareStatus.READY_TO_SAVE, filled.status)
        assertEquals(true, filled.flag12)

        // Applied to the already filled result, so the change back to DISABLED and false comes
        // from the selection alone.
        val empty = StateReducer(1, 1)(filled) as ShareState
        assertEquals(ShareStatus.DISABLED, empty.status)
        assertEquals(false, empty.flag12)
    }

    @Test
    fun aSaveInProgressStaysInProgress() {
        val saving = StateReducer(1, 1)(state.copy(status = ShareStatus.IN_PROGRESS)) as ShareState
        assertEquals(ShareStatus.IN_PROGRESS, saving.status)
        assertEquals(1, saving.selectedIndex)
    }
}

/*
 * Checks two resumable frames built on a DispatchHolder. When resumed with a success,
 * ActionContinuation's invokeSuspend returns that value. When resumed with a failure,
 * StateCollectContinuation's invokeSuspend throws it. In both cases the label set before the call
 * is still the same afterwards. The file-level suppression gives the test access to members
 * outside its module's visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pager.state

import app.analytics2.DispatchHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContinuationsTest {
    /**
     * One holder shared by both frames. The frames are built with a null completion, so the test
     * calls invokeSuspend directly instead of resuming them.
     */
    private val holder = DispatchHolder(6)

    @Test
    fun aResumedActionHandsItsResultOnAndKeepsItsSuspensionPoint() {
        val frame = ActionContinuation(holder, null)
        frame.label = 1
        assertEquals("done", frame.invokeSuspend(Result.success("done")))
        assertEquals(1, frame.label)
    }

    @Test
    fun aResumedStateCollectionRethrowsItsFailure() {
        val frame = StateCollectContinuation(holder, null)
        frame.label = 2
        val failure = IllegalStateException("lost")
        // The failure is caught and compared, so the test shows the very same exception is
        // rethrown.
        assertEquals(failure, runCatching { frame.invokeSuspend(Result.failure(failure)) }.exceptionOrNull())
        assertEquals(2, frame.label)
    }
}

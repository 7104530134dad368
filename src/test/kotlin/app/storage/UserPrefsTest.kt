/*
 * Checks that UserPrefs writes the user id, pushes each value to userIdFlow collectors, and keeps
 * it for a fresh instance.
 */
package app.storage

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserPrefsTest {

    @Test
    fun userIdIsStoredAndFlowsToCollectors() = runBlocking {
        val prefs = UserPrefs(ApplicationProvider.getApplicationContext())
        val values = mutableListOf<String?>()
        val collector = launch { prefs.userIdFlow.collect { values.add(it) } }
        // Yielding lets the collector start and record the null held before any write.
        repeat(5) { yield() }
        prefs.userId = "user-1"
        repeat(5) { yield() }
        // Cancelling is needed, since runBlocking would otherwise wait for the endless collect.
        collector.cancel()
        assertEquals(listOf(null, "user-1"), values)
        assertEquals("user-1", UserPrefs(ApplicationProvider.getApplicationContext()).userId)
    }
}

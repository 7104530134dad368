/*
 * Checks that DorbeTiaArgs recovers the analysis screen's params from persisted storage after the
 * in-memory cache is cleared, as after process death, and puts them back into the cache. A
 * SavedStateHandle without a uuid makes it throw.
 */
package dorbetia

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import navargs.NavArgsKey
import navargs.NavArgsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import veltenix.app.feature.veltenix.screens.dorbetia.DorbeTiaInputParams

@RunWith(RobolectricTestRunner::class)
class DorbeTiaArgsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theAnalyzeScreenReadsItsParamsBackByUuidAfterTheProcessLostItsCache() {
        // Setup runs before put; the test relies on put keeping a copy outside the cache.
        NavArgsStore.setup(context)
        val params = DorbeTiaInputParams(true, Uri.parse("content://photos/bad"))
        NavArgsStore.put(NavArgsKey("analyze-key"), params)
        // After clearing the cache, only that stored copy remains to read from.
        NavArgsStore.cache.clear()

        assertEquals(params, DorbeTiaArgs.fromSavedState(SavedStateHandle(mapOf("uuid" to "analyze-key"))))
        // Reading the params back also refills the cache under the same key.
        assertEquals(params, NavArgsStore.cache[NavArgsKey("analyze-key")])
        assertThrows(RuntimeException::class.java) { DorbeTiaArgs.fromSavedState(SavedStateHandle()) }
    }
}

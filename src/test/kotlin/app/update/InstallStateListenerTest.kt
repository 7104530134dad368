/*
 * Feeds two install states to InstallStateListener and checks the results it sends on the channel
 * it was given. Progress comes first, then a downloaded result.
 */
package app.update

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.ktx.AppUpdateResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallStateListenerTest {

    @Test
    fun installProgressIsPassedOnAndADownloadedUpdateCompletes() {
        val manager = FakeAppUpdateManager(ApplicationProvider.getApplicationContext<Context>())
        val downloading = InstallState.zza(InstallStatus.DOWNLOADING, 10, 100, 0, "veltenix.app")
        val results = runBlocking {
            // With unlimited capacity, no send waits on the reader. The channel closes when this
            // block ends, and that lets toList return.
            produce(capacity = Channel.UNLIMITED) {
                // The listener writes into this producer scope and is given the fake manager.
                val listener = InstallStateListener(this, manager)
                listener.onStateUpdate(downloading)
                listener.onStateUpdate(InstallState.zza(InstallStatus.DOWNLOADED, 100, 100, 0, "veltenix.app"))
            }.toList()
        }

        assertEquals(downloading, (results[0] as AppUpdateResult.InProgress).installState)
        // Only the class of the downloaded result is checked.
        assertEquals(AppUpdateResult.Downloaded::class, results[1]!!::class)
        // There are exactly two results, one per state update, with nothing extra.
        assertEquals(2, results.size)
    }
}

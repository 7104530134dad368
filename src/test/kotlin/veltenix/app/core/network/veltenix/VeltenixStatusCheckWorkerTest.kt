/*
 * Checks that startVeltenix enqueues a unique status-check work item. The item keeps retrying
 * while generation runs and succeeds once the backend's generations are finished. awaitCheck polls
 * WorkManager every 20 ms and idles the main looper between reads.
 */
package veltenix.app.core.network.veltenix

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.di.veltenixRepositoryProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import veltenix.app.appGraph

@RunWith(RobolectricTestRunner::class)
class VeltenixStatusCheckWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun awaitCheck(done: (WorkInfo) -> Boolean): WorkInfo {
        val workManager = WorkManager.getInstance(context)
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // single() expects exactly one work item under the worker's class name and throws if
            // none has been enqueued yet.
            val info = workManager.getWorkInfosForUniqueWork(VeltenixStatusCheckWorker::class.java.name).get().single()
            // Past the ten-second deadline the last info is returned instead of thrown, so a
            // timeout shows up as the caller's assertion failing.
            if (done(info) || System.currentTimeMillis() > deadline) return info
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aStartedVeltenixIsPolledUntilItsGenerationEnds() {
        // WorkManager as it starts from the application's configuration (replacing one an earlier test's app started),
        // on a clock of the test's, so that the retry's backoff can pass.
        var now = System.currentTimeMillis()
        // The clock lambda captures now by reference, so adding a minute to now later changes what
        // WorkManager reads.
        val configuration = Configuration.Builder((context as Configuration.Provider).workManagerConfiguration).setClock { now }.build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration))
        val backend = appGraph.veltenixRepositoryProvider.get()

        runBlocking { backend.startVeltenix("profile-1") }.getOrThrow()
        // ENQUEUED with runAttemptCount above zero catches the worker after one run that asked to
        // retry.
        val generating = awaitCheck { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 }
        assertEquals(WorkInfo.State.ENQUEUED to 1, generating.state to generating.runAttemptCount)

        backend.finishGenerations()
        // The next attempt after the backoff finds the generations finished and ends the work as
        // SUCCEEDED.
        now += TimeUnit.MINUTES.toMillis(1)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES)
        assertEquals(WorkInfo.State.SUCCEEDED, awaitCheck { it.state.isFinished }.state)
    }
}

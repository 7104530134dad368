package veltenix.app.core.network.veltenix

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.Data
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import app.coroutines.AppDispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.ReshootRepository

@RunWith(RobolectricTestRunner::class)
class VeltenixStatusCheckWorkerTest {

    private val repository = ReshootRepository()

    private fun check(): ListenableWorker.Result {
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), object : WorkerFactory() {
                override fun createWorker(context: Context, name: String, params: WorkerParameters) = null
            },
            { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) },
        )
        val worker = VeltenixStatusCheckWorker(ApplicationProvider.getApplicationContext(), params, repository, AppDispatchers())
        return runBlocking { worker.doWork() }
    }

    @Test
    fun theCheckIsDoneWithNothingGeneratingAndRetriedWhileAVeltenixIs() {
        assertEquals(ListenableWorker.Result.success(), check())
        runBlocking { repository.startVeltenix("profile-1") }
        assertEquals(ListenableWorker.Result.retry(), check())
    }
}

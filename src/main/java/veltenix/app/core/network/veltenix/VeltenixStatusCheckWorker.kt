/*
 * Coroutine WorkManager job whose work runs on the IO dispatcher through StatusCheckBlock. Its
 * enqueue function schedules it as one unique one-time request named after the worker class.
 */
package veltenix.app.core.network.veltenix

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.coroutines.DispatchersProvider
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withContext
import repository.ReshootRepository
import statuscheck.StatusCheckBlock

class VeltenixStatusCheckWorker(
    val context: Context,
    workerParams: WorkerParameters,
    val veltenixRepository: ReshootRepository,
    val dispatchers: DispatchersProvider,
) : CoroutineWorker(context, workerParams) {
    /**
     * Runs StatusCheckBlock, built with this worker, on the IO dispatcher; whatever the block
     * returns becomes the work Result.
     */
    override suspend fun doWork(): Result =
        withContext(dispatchers.io, StatusCheckBlock(this, null))

    companion object {
        val timeout = 5.seconds

        const val defaultValue = 0

        /** Checks until no veltenix is being generated; a check already waiting or running is kept. */
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequestBuilder<VeltenixStatusCheckWorker>().build()
            // The unique name is the worker's class name, so every caller targets the same slot
            // whichever Context it passes.
            WorkManager.getInstance(context).enqueueUniqueWork(VeltenixStatusCheckWorker::class.java.name, ExistingWorkPolicy.KEEP, request)
        }
    }
}

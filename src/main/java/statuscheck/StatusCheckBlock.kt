package statuscheck

import androidx.work.ListenableWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import veltenix.app.core.network.veltenix.VeltenixStatusCheckWorker

/**
 * The status check's body: done once no veltenix is still being generated; while one is, or when the
 * backend does not answer within the worker's timeout, the check is retried.
 */
class StatusCheckBlock(
    private val worker: VeltenixStatusCheckWorker,
    completion: Continuation<ListenableWorker.Result>?,
) : suspend (CoroutineScope) -> ListenableWorker.Result {

    override suspend fun invoke(scope: CoroutineScope): ListenableWorker.Result {
        val processing = withTimeoutOrNull(VeltenixStatusCheckWorker.timeout) {
            worker.veltenixRepository.fetchProcessing().getOrNull()
        }
        return if (processing == null || processing.isNotEmpty()) {
            ListenableWorker.Result.retry()
        } else {
            ListenableWorker.Result.success()
        }
    }
}

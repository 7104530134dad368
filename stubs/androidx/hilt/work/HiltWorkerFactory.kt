// Stand-in for androidx.hilt:hilt-work's worker factory (the library is not served here): it builds each worker with
// the assisted factory bound to its class name, and leaves other workers to WorkManager's default.
package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

class HiltWorkerFactory(
    private val workerFactories: Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>,
) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
        workerFactories[workerClassName]?.get()?.create(appContext, workerParameters)
}

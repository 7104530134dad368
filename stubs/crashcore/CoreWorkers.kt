// Stand-in for Firebase Crashlytics' worker threads (CrashlyticsWorkers): one thread runs the queued tasks.
package crashcore

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CoreWorkers {
    val common: ExecutorService = Executors.newSingleThreadExecutor()
}

// Stand-in for Firebase Crashlytics' core (CrashlyticsCore): keeps the log lines and exceptions it is
// given, with the time it started.
package crashcore

import java.util.Collections

class CrashCore {
    val startTime = System.currentTimeMillis()
    val workers = CoreWorkers()
    val logs: MutableList<String> = Collections.synchronizedList(mutableListOf())
    val exceptions: MutableList<Throwable> = Collections.synchronizedList(mutableListOf())
}

// Stand-in for Firebase Crashlytics (FirebaseCrashlytics): it sends nothing and keeps in memory the
// exceptions and log lines it is given.
package crashreport

import crashcore.CrashCore

class CrashReporter private constructor() {
    val core = CrashCore()

    fun recordException(throwable: Throwable) {
        core.exceptions.add(throwable)
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}

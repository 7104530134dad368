package crashaccess

import crashreport.CrashReporter

/** The crash reporter, as AppHelpers reaches it. */
object Reporters {
    @JvmStatic
    fun instance(): CrashReporter = CrashReporter.getInstance()
}

/*
 * Returns what CrashReporter.getInstance gives, as a static method that Java can call.
 */
package crash

import crashreport.CrashReporter

object CrashReporting {
    @JvmStatic
    fun reporter(): CrashReporter = CrashReporter.getInstance()
}

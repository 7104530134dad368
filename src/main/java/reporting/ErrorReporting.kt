package reporting

import crashreport.CrashReporter

/** The crash reporter, under the name the screens' argument readers use. */
object ErrorReporting {
    fun getReporter(): CrashReporter = CrashReporter.getInstance()
}

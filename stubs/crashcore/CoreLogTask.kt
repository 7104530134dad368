// Stand-in for Firebase Crashlytics' log task (the core's writeToLog): adds one line to the core's log.
package crashcore

class CoreLogTask(
    private val core: CrashCore,
    private val elapsedMs: Long,
    private val line: String,
    private val level: Int,
) : Runnable {
    override fun run() {
        core.logs.add("$elapsedMs $line")
    }
}

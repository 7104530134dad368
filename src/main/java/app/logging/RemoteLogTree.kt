/*
 * Forwards each log line to the crash reporter's core as a CoreLogTask on its common worker, with
 * the milliseconds elapsed since the core's startTime. When a throwable is present, its string
 * form is appended to the line.
 */
package app.logging

import common.LogFilter
import crashcore.CoreLogTask
import crashreport.CrashReporter

internal class RemoteLogTree(
    priority: Int,
    filter: LogFilter
) : LogTree(priority, filter) {
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        throwable: Throwable?
    ) {
        val logState = CrashReporter.getInstance().core
        // the line is queued on the reporter's worker, stamped with the time elapsed since its start
        if (throwable != null) {
            val line = "$tag: $message $throwable"
            val elapsed = System.currentTimeMillis() - logState.startTime
            logState.workers.common.submit(CoreLogTask(logState, elapsed, line, 0))
        } else {
            val line = "$tag: $message"
            val elapsed = System.currentTimeMillis() - logState.startTime
            logState.workers.common.submit(CoreLogTask(logState, elapsed, line, 0))
        }
    }
}

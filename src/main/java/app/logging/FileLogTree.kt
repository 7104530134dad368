/*
 * Appends log lines to one text file per day inside logDirectory and ignores no-internet errors.
 * Each call formats the timestamp and file name on the calling thread. A single background thread
 * then appends the line, flushes it and trims the directory to its two newest dated files.
 * Failures on that thread are caught and never reach the caller.
 */
package app.logging

import android.util.Log

import common.LogFilter

import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import veltenix.app.core.network.exception.VeltenixNoInternetException

class FileLogTree(
    private val logDirectory: File,
    filter: LogFilter,
) : LogTree(
    priority = Log.VERBOSE,
    filter = filter
) {
    /**
     * Names each day's file, and trimOldLogs parses names with the same pattern, so the two must
     * stay in step.
     */
    private val fileDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
    private val timeFormat = SimpleDateFormat("MMM dd yyyy 'at' hh:mm:ss:SSS aaa", Locale.US)

    /**
     * One thread serves every write, so lines are appended in submission order and no file is
     * written concurrently.
     */
    private val logScope = CoroutineScope(
            SupervisorJob() + Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        )

    override fun formatLine(element: StackTraceElement): String {
        return "${super.formatLine(element)} - ${element.lineNumber}"
    }

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        throwable: Throwable?
    ) {

        if (throwable is VeltenixNoInternetException) return

        // compute before handing off to background to capture call-site timestamps; the formatters
        // are shared by every calling thread, so each is used by one at a time
        val fileDate = synchronized(fileDateFormat) { fileDateFormat.format(Date()) }
        val timeStamp = synchronized(timeFormat) { timeFormat.format(Date()) }
        val line = "$timeStamp : $tag - $message\n"
        val fileName = "$fileDate.txt"

        logScope.launch {
            runCatching {
                if (!logDirectory.exists()) logDirectory.mkdirs()

                File(logDirectory, fileName).also {
                    // Append mode keeps the day's earlier lines.
                    FileWriter(it, /* append = */ true).use { writer ->
                        writer.append(line)
                        writer.flush()
                    }
                }

                trimOldLogs(logDirectory)
            }.onFailure {
                runCatching {
                    logDirectory.delete()
                }
            }
        }
    }

    companion object {
        // keeps only the last two files in date order
        private fun trimOldLogs(logDirectory: File) {
            val files = logDirectory.listFiles()
            if (files != null && files.size > 2) {
                // Sorts by parsed date, oldest first, so with four files the two oldest are
                // deleted. A name outside the pattern makes parse throw, and the runCatching in
                // log catches it.
                files.sortedBy { file -> SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(file.name.split('.').first()) }
                    .take(files.size - 2)
                    .forEach { it.delete() }
            }
        }
    }
}

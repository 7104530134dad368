package app.logging

import common.LogFilter
import timber.log.Timber

/**
 * A Timber tree that takes the lines at [priority] or above that [filter] lets through. A line
 * logged without a tag is tagged with formatLine of its caller.
 */
abstract class LogTree(
    private val priority: Int,
    private val filter: LogFilter,
) : Timber.DebugTree() {
    open fun formatLine(element: StackTraceElement): String = super.createStackElementTag(element).orEmpty()

    override fun createStackElementTag(element: StackTraceElement): String? = formatLine(element)

    override fun isLoggable(tag: String?, priority: Int): Boolean =
        priority >= this.priority && filter.isLoggable(priority, tag)
}

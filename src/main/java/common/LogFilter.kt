package common

/** Decides whether a log tree takes a line, by its priority and tag. */
fun interface LogFilter {
    fun isLoggable(priority: Int, tag: String?): Boolean
}

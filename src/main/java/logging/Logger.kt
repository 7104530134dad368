package logging

/** Logger; c logs an error. */
interface Logger {
    fun error(message: String)
}

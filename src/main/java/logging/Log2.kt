package logging

import timber.log.Timber

/** The app's logger: each line goes to every planted LogTree. */
object Log2 {
    @JvmField
    val instance = this
    val logger get() = this
    val debug get() = this
    val tree get() = this

    /** Tags the next line only. */
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun log(message: String) = Timber.d(message)

    fun debug(message: String) = Timber.d(message)
}

package logging

/** The app's loggers; main is Log2. */
object Loggers {
    @JvmField
    val main = Log2
}

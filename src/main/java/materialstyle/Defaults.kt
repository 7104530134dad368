package materialstyle

/** Material surfaces' defaults. */
object Defaults {
    /** A surface's default elevation, in dp: flat. */
    const val elevation: Float = 0f
}

package Y4

/** Logger; c logs an error. */
interface a_2 {
    fun c(message: String)
}

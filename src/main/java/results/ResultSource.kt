package results

/** What a finished step hands back. */
interface ResultSource {
    fun payload(): Any?
}

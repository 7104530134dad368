package app.lambda

/** A value read afresh on each get(). */
fun interface ValueSource {
    fun get(): Any?
}

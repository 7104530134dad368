package app.animationlambdas

/** A slide's offset from the full size; kind 27 slides from above (minus the full height). */
class OffsetLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullSize: Int): Int = -fullSize
}

package noop

/** A click that does nothing. */
class EmptyAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}

package grid

/** A grid run's content type: the same [type] for every index. */
class ContentTypeLambda(val kind: Int, val type: Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type
}

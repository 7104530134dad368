package carousel

/** A lazy list item's content type: the item's class, so items of one class share their slots. */
object EntryTypeLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item!!.javaClass
}

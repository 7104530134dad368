package app.lambdas

/** A lazy list's content type by index: [contentType] of the item at that index in [items] ([kind] 8). */
class ListItemLambda(private val kind: Int, private val contentType: Function1<Any?, Any?>, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

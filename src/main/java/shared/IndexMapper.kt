package shared

/** A lazy list's per-index lambda made from a per-item one: [mapper] applied to the item at the index. */
class IndexMapper(val kind: Int, val mapper: (Any?) -> Any?, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = mapper(items[index])!!
}

package primitives

/** Guava's list view of array[start until end]. */
class IntArrayList(val array: IntArray, val start: Int, val end: Int) : AbstractList<Int>(), RandomAccess {
    override val size: Int get() = end - start

    override fun get(index: Int): Int = array[start + index]
}

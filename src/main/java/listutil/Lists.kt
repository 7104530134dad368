package listutil

object Lists {
    /** A read-only copy of [list]. */
    @JvmStatic
    fun <T> toImmutable(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))
}

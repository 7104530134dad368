package supplier

import java.io.Serializable

/** Guava's memoizing supplier for a serializable delegate: the first get() is kept. */
class MemoizingSupplier(val delegate: Supplier) : Supplier, Serializable {
    private val value by lazy { delegate.get() }

    override fun get(): Any? = value
}

package supplier

import com.google.common.base.Supplier
import java.io.Serializable

/** Guava's memoizing supplier for a serializable delegate: the first get() is kept. */
class MemoizingSupplier(val delegate: Supplier<Any?>) : Supplier<Any?>, Serializable {
    private val value by lazy { delegate.get() }

    override fun get(): Any? = value
}

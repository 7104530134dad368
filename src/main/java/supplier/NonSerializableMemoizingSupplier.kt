package supplier

import com.google.common.base.Supplier

/** Guava's memoizing supplier for a delegate that is not serializable: the first get() is kept. */
class NonSerializableMemoizingSupplier(val delegate: Supplier<Any?>) : Supplier<Any?> {
    private val value by lazy { delegate.get() }

    override fun get(): Any? = value
}

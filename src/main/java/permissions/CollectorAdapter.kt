package permissions

import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected value to [block]. */
class CollectorAdapter<T>(private val kind: Int, private val downstream: Any?, private val block: suspend (T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) = block(value)
}

/*
 * Hands every value the flow emits to action; mode 0 and every other mode take the same path.
 */
package app.createprofile.state

import kotlinx.coroutines.flow.FlowCollector

class IntCollector(private val mode: Int, private val action: (Int) -> Unit) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        when (mode) {
            0 -> action(value)
            else -> action(value)
        }
    }
}

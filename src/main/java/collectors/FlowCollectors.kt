package collectors

import kotlinx.coroutines.flow.FlowCollector

/** The collector that drops what it is given. */
object FlowCollectors {
    @JvmField
    val discarding = FlowCollector<Any?> { }
}

package m9

import kotlinx.coroutines.flow.FlowCollector

/** The collector that drops what it is given. */
object x_2 {
    @JvmField
    val a = FlowCollector<Any?> { }
}

/*
 * Emits one fixed marker value into the given collector each time it is invoked.
 */
package app.storage

import kotlinx.coroutines.flow.FlowCollector


class FirstLoadTriggerLambda {
    suspend operator fun invoke(flow: FlowCollector<Any?>) {
        flow.emit("first load trigger")
    }
}

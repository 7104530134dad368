/*
 * Extension that makes a Boolean flow collector emit one false value.
 */
package app.update2

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.emitFalseSuspend() {
    emit(false)
}

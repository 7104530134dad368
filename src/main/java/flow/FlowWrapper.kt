package flow

import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow, so holders of it cannot write the value. */
class FlowWrapper<T>(flow: StateFlow<T>) : StateFlow<T> by flow

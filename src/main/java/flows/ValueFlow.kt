package flows

typealias ValueFlow = kotlinx.coroutines.flow.StateFlow<Any?>

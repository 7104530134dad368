package l9

typealias x0_2 = kotlinx.coroutines.flow.StateFlow<*>

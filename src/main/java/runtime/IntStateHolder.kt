package runtime

typealias IntStateHolder = androidx.compose.runtime.MutableIntState

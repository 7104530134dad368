package runtime

typealias MutableValueHolder = androidx.compose.runtime.MutableState<Any?>

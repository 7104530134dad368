package app.state

typealias ValueHolder = androidx.compose.runtime.State<*>
typealias ObservedValue = androidx.compose.runtime.State<*>

package uiruntime

typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>

typealias FloatHolder = androidx.compose.runtime.MutableFloatState

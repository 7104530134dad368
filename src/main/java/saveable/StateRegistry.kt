package saveable

typealias StateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry

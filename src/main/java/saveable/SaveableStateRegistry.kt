package saveable

typealias SaveableStateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry

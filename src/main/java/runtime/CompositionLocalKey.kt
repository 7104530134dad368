package runtime

typealias CompositionLocalKey = androidx.compose.runtime.ProvidableCompositionLocal<Any?>

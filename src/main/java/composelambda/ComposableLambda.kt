package composelambda

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

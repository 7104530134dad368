package lambdas

/** A composable lambda in compiled form. */
typealias ComposableBlock = (androidx.compose.runtime.Composer, Int) -> Any?

package lambdas

/**
 * [block] as the composable function type the call site needs, with an unchecked cast: Kotlin's checked cast of a
 * ComposableLambda to a function type of three or more parameters fails, since the check counts the first FunctionN
 * it implements (Function2).
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableOf(block: Any?): T = block as T

package uilambdas

import androidx.compose.runtime.Composer

/** rememberComposableLambda(key, tracked = true, block) in compiled form. */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer) = lambdas.RememberedLambdas.rememberComposableLambda(key, block, composer)
}

/*
 * Lets plain code get a remembered composable lambda by calling a composable wrapper with a
 * composer passed in by hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/** rememberComposableLambda(key, tracked = true, block) in compiled form. */
object RememberedLambdas {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        val remembered: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        // At runtime a @Composable () -> T lambda is a function of Composer and Int, so this cast
        // lets it be invoked with composer and 0 as its change flags.
        return (remembered as (Composer, Int) -> ComposableLambda)(composer, 0)
    }
}

/*
 * Hands out a new SupervisorJob on each call. The nullable-context launch is forwarded unchanged,
 * with all five arguments, to app.async.CoroutineLauncher.launch in another package.
 */
package coroutines

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object Jobs {
    fun defaultJob(): Job = SupervisorJob()

    /** launch in the compiled form with defaults. */
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: kotlin.coroutines.CoroutineContext?,
        start: kotlinx.coroutines.CoroutineStart?,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = app.async.CoroutineLauncher.launch(scope, context, start, block, defaults)
}

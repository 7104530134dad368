/*
 * Launches coroutines in a given scope. One form uses launch's defaults. The other takes a
 * nullable context and start, and falls back to the empty context and CoroutineStart.DEFAULT when
 * either is null.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object CoroutineLauncher {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** launch in the compiled form with defaults: a null context or start takes launch's default. */
    @Suppress("UNUSED_PARAMETER")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /**
     * Each call returns a new SupervisorJob, so a failing child does not cancel its siblings.
     */
    fun defaultJob(): Job = SupervisorJob()
}

/*
 * Builds a CoroutineScope from a context, and kotlinx adds a Job when the context lacks one.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineScopeFactory {
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

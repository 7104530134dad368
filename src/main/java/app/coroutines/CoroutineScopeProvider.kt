/*
 * Exposes a scope built from a default job and the main dispatcher; the provider must be an
 * AppDispatchers or construction throws.
 */
package app.coroutines

import coroutines.CoroutineScopeFactory
import coroutines.Jobs
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CoroutineScopeProvider(dispatchersProvider: DispatchersProvider) : CoroutineScope {

    val scope = CoroutineScopeFactory.create(Jobs.defaultJob() + (dispatchersProvider as AppDispatchers).main)

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
}

package app.coroutines

import i9.G_2
import i9.J_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CoroutineScopeProvider(dispatchersProvider: DispatchersProvider) : CoroutineScope {

    /**
     * The cast throws unless dispatchersProvider is AppDispatchers; the scope always starts on its
     * Main dispatcher.
     */
    val scope = G_2.a(J_2.d() + (dispatchersProvider as AppDispatchers).main)

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext
}

package analytics

import android.content.Context
import app.coroutines.AppDispatchers
import app.coroutines.DispatchersProvider
import i9.J_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class SdkClientHolder(
    val context: Context,
    dispatchersProvider: DispatchersProvider
) {
    lateinit var client: O4.e_2

    /**
     * Launches here run on the dispatcher from AppDispatchers.
     */
    val scope = CoroutineScope(J_2.d() + (dispatchersProvider as AppDispatchers).io)

    val readyState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)


    suspend fun withClient(block: suspend (O4.e_2) -> Unit) {
        // Suspends until the init action has assigned client and flipped readyState.
        readyState.first { it }
        block(client)
    }
}

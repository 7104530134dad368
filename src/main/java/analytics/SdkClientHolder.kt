/*
 * Owns the Amplitude client and starts creating it on an IO-dispatched scope as soon as the holder
 * is constructed. Callers go through withClient, which suspends until readyState turns true and
 * then hands the client to the block.
 */
package analytics

import android.content.Context
import app.coroutines.AppDispatchers
import app.coroutines.DispatchersProvider
import com.amplitude.android.Amplitude
import coroutines.Jobs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SdkClientHolder(
    val context: Context,
    dispatchersProvider: DispatchersProvider
) {
    lateinit var client: Amplitude

    /**
     * The cast requires the provider to be an AppDispatchers; any other implementation throws
     * ClassCastException during construction.
     */
    val scope = CoroutineScope(Jobs.defaultJob() + (dispatchersProvider as AppDispatchers).io)

    val readyState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    init {
        scope.launch { ClientInitAction(this@SdkClientHolder)() }
    }

    suspend fun withClient(block: suspend (Amplitude) -> Unit) {
        // Returns at once if initialization already finished, otherwise suspends until readyState
        // becomes true.
        readyState.first { it }
        block(client)
    }
}

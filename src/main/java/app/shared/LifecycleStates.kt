/*
 * Gives callers that work in compiled form a lifecycle-aware State from a StateFlow, with the
 * Composer passed in explicitly.
 */
@file:Suppress("UNCHECKED_CAST")

package app.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** collectAsStateWithLifecycle in compiled form. */
object LifecycleStates {
    @JvmStatic
    fun collectAsStateWithLifecycle(flow: StateFlow<*>, composer: Composer): State<Any?> {
        val collect: @Composable () -> State<Any?> = { (flow as StateFlow<Any?>).collectAsStateWithLifecycle() }
        // Calls the composable lambda in its compiled (Composer, Int) form, where 0 is the
        // changed-flags argument.
        return (collect as (Composer, Int) -> State<Any?>)(composer, 0)
    }
}

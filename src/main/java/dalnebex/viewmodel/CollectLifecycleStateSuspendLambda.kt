/*
 * Collects a flow only while the lifecycle is at least STARTED and runs the block for each value;
 * the call suspends until collection ends.
 */
package dalnebex.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun <T> Flow<T>.collectLifecycleState(
    lifecycleOwner: LifecycleOwner,
    block: suspend (value: T) -> Unit
) {
    flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach(block)
        .collect()
}

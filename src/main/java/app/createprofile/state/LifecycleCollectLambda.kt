/*
 * Collects flow into collector only while the owner's lifecycle is at least STARTED.
 * flowWithLifecycle cancels collection when the lifecycle drops below that and restarts it on
 * return, so a cold flow runs again.
 */
package app.createprofile.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleCollectLambda<T>(private val flow: Flow<T>, private val lifecycleOwner: LifecycleOwner, private val collector: suspend (T) -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = lifecycleOwner.lifecycle
        flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { collector(it) }
    }
}

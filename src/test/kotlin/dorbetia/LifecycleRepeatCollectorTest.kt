/*
 * Runs LifecycleRepeatCollector and StartedFlowCollector side by side on one StateFlow and one
 * hand-driven LifecycleOwner, and expects both to see the same values. Both collect on the main
 * dispatcher, so the test idles Robolectric's main looper after each step to let them run.
 */
package dorbetia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.obrivo.StartedFlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LifecycleRepeatCollectorTest {

    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    @Test
    fun valuesAreCollectedOnlyWhileTheOwnerIsStarted() {
        // The owner starts at CREATED, so nothing is collected before the first step.
        val owner = Owner().apply { lifecycle.currentState = Lifecycle.State.CREATED }
        val flow = MutableStateFlow("first")
        val byRepeat = mutableListOf<Any?>()
        val byStarted = mutableListOf<Any?>()
        val repeat = LifecycleRepeatCollector(flow, owner) { value, _ -> byRepeat.add(value) }
        val started = StartedFlowCollector(flow, owner) { value, _ -> byStarted.add(value) }
        GlobalScope.launch(Dispatchers.Main) { repeat.collectWithLifecycle() }
        GlobalScope.launch(Dispatchers.Main) { started(null) }

        // "hidden" is set while the owner is stopped and replaced by "third" before it restarts; a
        // StateFlow keeps only its latest value, so a restarted collector sees "third", never
        // "hidden".
        val steps = listOf(
            { owner.lifecycle.currentState = Lifecycle.State.STARTED },
            { flow.value = "second" },
            { owner.lifecycle.currentState = Lifecycle.State.CREATED },
            { flow.value = "hidden" },
            { flow.value = "third"; owner.lifecycle.currentState = Lifecycle.State.RESUMED },
        )
        // One idle lets both coroutines start and suspend before any step runs.
        ShadowLooper.idleMainLooper()
        steps.forEach { it(); ShadowLooper.idleMainLooper() }

        // "first" is collected only once the owner reaches STARTED.
        assertEquals(listOf("first", "second", "third"), byRepeat)
        assertEquals(listOf("first", "second", "third"), byStarted)
    }
}

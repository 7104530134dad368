package app.pager.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PagerLambdasTest {

    @Suppress("UNCHECKED_CAST")
    private fun start(lambda: Function2<Any?, Any?, Any?>) =
        GlobalScope.launch(Dispatchers.Main, block = lambda as suspend CoroutineScope.() -> Unit)

    @Test
    fun theHintShowsAfterFiftyMillisecondsAndHidesAtOnce() {
        val shown = mutableStateOf<Any?>(null)
        start(DelayedValueLambda(true, shown, null))
        ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS)
        assertEquals(null, shown.value)
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        assertEquals(true, shown.value)

        start(DelayedValueLambda(false, shown, null))
        ShadowLooper.idleMainLooper()
        assertEquals(false, shown.value)
    }

    @Test
    fun theScreenStateIsCollectedOnlyWhileStarted() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        val state = MutableStateFlow("first")
        val seen = mutableListOf<Any?>()
        start(CollectStateLambda(state, owner, { value, _ -> seen.add(value) }, null))
        ShadowLooper.idleMainLooper()
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        ShadowLooper.idleMainLooper()
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        state.value = "hidden"
        ShadowLooper.idleMainLooper()
        state.value = "second"
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("first", "second"), seen)
    }
}

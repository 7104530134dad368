/*
 * Tests BaseViewModel with a counter whose one intent applies two state reductions in order and
 * dispatches one event, then reads both the state and the event flow.
 */
package app.base2

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mvi.MviAction
import mvi.UiState
import mvi.ViewModelEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    data class CounterState(val count: Int) : UiState
    object Add : MviAction
    object Added : ViewModelEvent

    class CounterViewModel : BaseViewModel<CounterState, Add>(CounterState(0)) {
        override fun handleIntent(intent: Add) {
            // One reduction uses the state as receiver, the other as a named parameter; applied in
            // order they take count from 0 to 2.
            reduceState { copy(count = count + 1) }
            reduceState { state -> state.copy(count = state.count + 1) }
            dispatchEvent { Added }
        }
    }

    @Test
    fun intentReducesStateAndSendsEvent() {
        val viewModel = CounterViewModel()
        viewModel.handleIntent(Add)
        // The main looper is drained before reading state, so any work the view model posted there
        // has run.
        ShadowLooper.idleMainLooper()
        assertEquals(CounterState(2), viewModel.readOnlyState.value)
        // first() suspends until the event arrives; assertSame requires the Added object itself.
        assertSame(Added, runBlocking { viewModel.eventFlow.first() })
    }
}

package app.base2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import coroutines.CoroutineLauncher
import flow.FlowFactory
import flow.FlowWrapper
import kotlinx.coroutines.flow.Flow
import mvi.MviAction
import mvi.UiState
import mvi.ViewModelEvent

abstract class BaseViewModel<S : UiState, A : MviAction>(initialState: S) : ViewModel() {

    val stateFlow = FlowFactory.mutableStateFlow<S>(initialState)
    val readOnlyState: FlowWrapper<S> = FlowWrapper(stateFlow)

    val events: Channel<mvi.ViewModelEvent> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<mvi.ViewModelEvent> = FlowFactory.receiveAsFlow(events)

    init {
        // The state key is built here but not kept.
        "${this::class.java.name}_state_key"
    }

    abstract fun handleIntent(intent: A)

    /**
     * The builder runs at once on the caller's thread; only the send happens inside a coroutine
     * launched in viewModelScope.
     */
    fun dispatchEvent(builder: () -> ViewModelEvent) {
        val event = builder()
        CoroutineLauncher.launch(viewModelScope) { events.send(event) }
    }

    /** dispatchEvent for a builder that Java code types loosely. */
    fun handleEvent(builder: () -> Any?) = dispatchEvent { builder() as ViewModelEvent }

    /**
     * The reducer may run several times when another write lands first, so it must have no side
     * effects and use only the state it is given.
     */
    fun reduceState(reducer: S.(S) -> S) {
        // Retries until the state was not changed by someone else in between.
        do {
            val oldState = stateFlow.value
            val newState = oldState.reducer(oldState)
        } while (!stateFlow.compareAndSet(oldState, newState))
    }
}

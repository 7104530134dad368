package stateevents

import mvi.MviAction

/** Hands the current [state] to a listener. */
data class StateUpdate(val state: Any?) : MviAction

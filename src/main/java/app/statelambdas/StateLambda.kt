package app.statelambdas

import app.mvi.UiState
import app.updatecontract.StateBuilder

/** Reducers by kind: 29 drops the update on offer (Play has none). */
class StateLambda(private val kind: Int) : (UiState, UiState) -> UiState {
    override fun invoke(receiver: UiState, state: UiState): UiState = (state as StateBuilder).copy(availableUpdate = null)
}

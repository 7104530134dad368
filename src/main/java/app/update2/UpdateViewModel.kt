/*
 * Turns update actions from the UI into state reductions and one-off events on top of
 * BaseViewModel. handleIntent narrows each incoming action, and handleAction matches it. State
 * edits go through ReducerLambda indices 0 to 3, and StartUpdate launches performUpdateSuspend in
 * viewModelScope. updateJob is a public slot that handleUpdateStateSuspend cancels when the app is
 * not allowed or the ILLINOIS result arrives.
 */
package app.update2

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.eventlambdas.EventLambda
import app.logging.Log2
import app.mvi.MviAction
import app.mvi.UiState
import app.updatecontract.FlexibleDialogClosed
import app.updatecontract.FlexibleDialogDismissed
import app.updatecontract.FlexibleUpdateResult
import app.updatecontract.ImmediateDialogClosed
import app.updatecontract.ImmediateUpdateResult
import app.updatecontract.StartUpdate
import app.updatecontract.StateBuilder
import app.updatecontract.UpdateAccepted
import app.updatecontract.UpdateAction
import app.updatetype.PendingUpdate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateViewModel(initialState: UiState) : BaseViewModel<UiState, MviAction>(initialState = initialState) {

    var updateJob: Job? = null

    /**
     * Adapts a ReducerLambda to the base reduceState; the cast fails if the chosen index yields
     * something other than UiState.
     */
    private fun reduceState(reducer: ReducerLambda) = reduceState { reducer(it) as UiState }

    override fun handleIntent(intent: MviAction) {
        // Any MviAction that is not an UpdateAction throws ClassCastException here.
        handleAction(intent as UpdateAction)
    }

    fun handleAction(action: UpdateAction) {
        when (action) {
            is StartUpdate -> {
                // The task must be read before ReducerLambda(3) clears availableUpdate, or it
                // would always be null. Only a PendingUpdate is run; anything else sends
                // UpdateEventLambda(3), the same event a failed update sends.
                val updateTask = (readOnlyState.value as StateBuilder).availableUpdate as? PendingUpdate
                reduceState(ReducerLambda(3))
                updateTask?.let { update ->
                    viewModelScope.launch {
                        performUpdateSuspend(
                            scope = this,
                            updateTask = update,
                            viewModel = this@UpdateViewModel
                        )
                    }
                } ?: dispatchEvent(UpdateEventLambda(3))
            }

            is ImmediateUpdateResult -> {
                val activityResult = action.result
                Log2.log("handleImmediateUpdateResultReceived, activityResult = $activityResult")
                // Only a cancelled immediate update sends an event, and every other result code is
                // just logged.
                if (activityResult.resultCode == Activity.RESULT_CANCELED) {
                    dispatchEvent(UpdateEventLambda(1))
                }
            }

            is FlexibleUpdateResult -> {
                val activityResult = action.result
                Log2.log("handleInAppFlexibleUpdateResultReceived, activityResult = $activityResult")
            }

            UpdateAccepted -> {
                reduceState(ReducerLambda(2))
            }

            FlexibleDialogClosed -> {
                Log2.log("handleFlexibleUpdateDialogClosed")
                reduceState(ReducerLambda(0))
            }

            // Index 1 clears the dialog just as index 0 does. Unlike closing, dismissing then also
            // dispatches UpdateEventLambda(2).
            FlexibleDialogDismissed -> {
                Log2.log("handleFlexibleUpdateDialogClosed")
                reduceState(ReducerLambda(1))
                dispatchEvent(UpdateEventLambda(2))
            }

            ImmediateDialogClosed -> {
                dispatchEvent(EventLambda(26))
            }
        }
    }
}

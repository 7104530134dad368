/*
 * Each forwarder passes its argument straight to the BaseViewModel call with the same role and
 * adds no logic of its own; handleAction feeds handleIntent.
 */
package onboarding

import app.base2.BaseViewModel
import mvi.MviAction
import mvi.UiState
import mvi.ViewModelEvent

/** The onboarding handlers' names for [BaseViewModel.dispatchEvent] and [BaseViewModel.reduceState]. */
internal fun BaseViewModel<*, *>.send(data: () -> ViewModelEvent) = dispatchEvent(data)

internal fun <S : UiState> BaseViewModel<S, *>.setState(data: (S) -> S) = reduceState { data(it) }

internal fun <A : MviAction> BaseViewModel<*, A>.handleAction(action: A) = handleIntent(action)

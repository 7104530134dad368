/*
 * Lets one-off screen events refer to the MVI event type as UiEvent.
 */
package app.ui.event

typealias UiEvent = mvi.ViewModelEvent

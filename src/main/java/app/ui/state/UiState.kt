/*
 * Lets code in app.ui.state refer to the MVI UiState type by its short name.
 */
package app.ui.state

typealias UiState = mvi.UiState

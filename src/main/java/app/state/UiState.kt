/*
 * Lets code in app.state refer to the MVI UiState type by its short name.
 */
package app.state

typealias UiState = mvi.UiState

/*
 * Gives mvi.UiState the same name inside app.mvi.
 */
package app.mvi

typealias UiState = mvi.UiState

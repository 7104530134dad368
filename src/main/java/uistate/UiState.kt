/*
 * Lets uistate code use mvi.UiState under the same name.
 */
package uistate

typealias UiState = mvi.UiState

/*
 * UiEvent asking to copy the given text to the clipboard.
 */
package app.ui.event

data class SaveTextInClipboard(
    val text: String,
) : UiEvent

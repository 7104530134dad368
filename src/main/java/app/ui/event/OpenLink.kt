/*
 * UiEvent carrying the link string that should be opened.
 */
package app.ui.event

data class OpenLink(
    val link: String,
) : UiEvent

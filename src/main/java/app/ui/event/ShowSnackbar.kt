/*
 * UiEvent that shows a snackbar with the given TextResource text.
 */
package app.ui.event

import app.text.TextResource

data class ShowSnackbar(
    val text: TextResource,
) : UiEvent

/*
 * Event wrapping the result returned from a dialog.
 */
package choosephotos.intent

import app.dialog.DialogResult

data class DialogResultReturned(
    val dialogResult: DialogResult
) : ChoosePhotosEvent

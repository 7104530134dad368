/*
 * Wraps a returned DialogResult so that it travels as EventData.
 */
package app.ui.event

import app.dialog.DialogResult

data class DialogResultReturned(
    val dialogResult: DialogResult,
) : EventData

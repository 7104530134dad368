/*
 * Holds the three text resources of an update dialog: title, message and button.
 */
package app.updatecontract

import app.text.TextResource

data class UpdateDialogContent(val title: TextResource, val message: TextResource, val confirmButton: TextResource)

/*
 * Effect describing a dialog to show, identified by dialogId; only cancelButtonText may be null.
 */
package choosephotos.intent

import app.resources.TextResource

data class ShowDialog(
    val dialogId: String,
    val title: TextResource,
    val message: TextResource,
    val confirmButtonText: TextResource,
    val cancelButtonText: TextResource?
) : ChoosePhotosEffect

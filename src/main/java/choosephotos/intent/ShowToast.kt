/*
 * Effect asking the screen to show a toast with the given text.
 */
package choosephotos.intent

import app.resources.TextResource

data class ShowToast(
    val text: TextResource
) : ChoosePhotosEffect

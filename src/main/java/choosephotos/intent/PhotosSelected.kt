/*
 * Event carrying the list of picked photo URIs.
 */
package choosephotos.intent

import android.net.Uri

data class PhotosSelected(
    val photoUris: List<Uri>
) : ChoosePhotosEvent

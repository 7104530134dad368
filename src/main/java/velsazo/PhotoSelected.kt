package velsazo

import android.net.Uri

/**
 * Veltenix event holding the Uri of the selected photo.
 */
internal data class PhotoSelected(val photoUri: Uri) : VelsaZoEvent

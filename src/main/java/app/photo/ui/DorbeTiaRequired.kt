package app.photo.ui

import android.net.Uri

/** Opens the analyze-photo screen for the picked photo. */
data class DorbeTiaRequired(val photoUri: Uri, val isEveryPhotoNecessary: Boolean) : ChoosePhotoEvent

package app.photo.ui

import android.net.Uri

/** The user picked a photo to analyse. */
data class PhotoSelected(val uri: Uri) : DorbeTiaResult

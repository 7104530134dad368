package app.face.result

import android.net.Uri

/** A photo the user picked, with what its face check gave so far. */
data class UserPhoto(val uri: Uri, val faceResult: PhotoStatus)

package app.analytics2

import android.graphics.RectF
import android.net.Uri
import app.models.Gender

/** Where photos are uploaded to. */
interface UploadImageDataSource {
    /** Uploads the photo at [uri] for a profile of [gender]; answers the uri it has on the backend. */
    suspend fun uploadPhoto(uri: Uri, gender: Gender): Uri

    /** Uploads the bad photo at [uri] for its face check; answers the faces found, as fractions of the photo. */
    suspend fun findFaces(uri: Uri): List<RectF>
}

// Stand-in for the app's backend photo upload and its face check (the server can't be reached here).
package images

import android.content.Context
import android.graphics.RectF
import android.net.Uri
import app.analytics2.UploadImageDataSource
import app.face.result.PhotoStatus
import app.models.Gender

/**
 * Keeps the bytes of every photo it is given, by its uri. The face check is the server's and is not done here: a photo
 * that could be read counts as showing one face, and comes back Cropped. A profile's photo gets an uploads uri of its own.
 * The bad photo's face check answers the faces given for its uri in [faces], else that one face, filling the photo.
 */
class UploadImageRepository(private val context: Context) : UploadImageDataSource {
    val uploads = LinkedHashMap<Uri, ByteArray>()

    suspend fun uploadBadPhoto(uri: Uri): PhotoStatus {
        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        synchronized(uploads) { uploads[uri] = bytes }
        return PhotoStatus.Cropped
    }

    /** The faces on a photo, by its uri, as fractions of the photo (what the server's check would find). */
    val faces = HashMap<Uri, List<RectF>>()

    override suspend fun findFaces(uri: Uri): List<RectF> {
        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        synchronized(uploads) { uploads[uri] = bytes }
        return faces[uri] ?: listOf(RectF(0f, 0f, 1f, 1f))
    }

    override suspend fun uploadPhoto(uri: Uri, gender: Gender): Uri {
        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        synchronized(uploads) { uploads[uri] = bytes }
        return Uri.parse("veltenix://uploads/${gender.name.lowercase()}/${java.util.UUID.randomUUID()}")
    }
}

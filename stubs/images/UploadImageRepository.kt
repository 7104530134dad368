// Stand-in for the app's backend photo upload and its face check (the server can't be reached here).
package images

import android.content.Context
import android.net.Uri
import app.face.result.PhotoStatus

/**
 * Keeps the bytes of every photo it is given, by its uri. The face check is the server's and is not done here: a photo
 * that could be read counts as showing one face, and comes back Cropped.
 */
class UploadImageRepository(private val context: Context) {
    val uploads = LinkedHashMap<Uri, ByteArray>()

    suspend fun uploadBadPhoto(uri: Uri): PhotoStatus {
        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        synchronized(uploads) { uploads[uri] = bytes }
        return PhotoStatus.Cropped
    }
}

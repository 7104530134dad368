package saver

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

/**
 * Saves photos into the device's gallery through MediaStore. [mode] 0 is for Android Q and later (the photo goes to
 * Pictures by its relative path, hidden while it is written); 1 is the older way (no relative path).
 */
class GallerySaver(
    private val context: Context,
    private val dispatchers: DispatchersProvider,
    private val mode: Int,
) {
    /** Copies the photo at [uri] into the gallery; false when it could not be read or written. */
    suspend fun save(uri: Uri): Boolean = withContext(dispatchers.io) {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "reshot_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (mode == 0) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }
        val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext false
        runCatching {
            resolver.openInputStream(uri)!!.use { input -> resolver.openOutputStream(target)!!.use { input.copyTo(it) } }
            if (mode == 0) resolver.update(target, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
        }.onFailure { resolver.delete(target, null, null) }.isSuccess
    }
}

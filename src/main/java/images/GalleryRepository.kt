package images

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The device's photo gallery. */
class GalleryRepository {
    /** The newest photo in the gallery, or null when it has none. */
    suspend fun getLastPhoto(context: Context): Uri? = withContext(Dispatchers.IO) {
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        context.contentResolver.query(
            images, arrayOf(MediaStore.Images.Media._ID), null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC",
        )?.use { cursor -> if (cursor.moveToFirst()) ContentUris.withAppendedId(images, cursor.getLong(0)) else null }
    }
}

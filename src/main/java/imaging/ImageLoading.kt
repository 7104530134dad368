package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/** Decodes the image at [uri] off the main thread; throws when it can't be read or decoded. */
suspend fun loadImage(context: Context, uri: Uri): Bitmap = withContext(Dispatchers.IO) {
    context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        ?: throw IOException("$uri is not an image")
}

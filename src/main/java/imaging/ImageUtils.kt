package imaging

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Size

object ImageUtils {
    /** The size of the image at [uri], read from its header only; Size(-1, -1) when it can't be read. */
    fun aspectRatio(context: Context, uri: Uri): Size {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        return Size(options.outWidth, options.outHeight)
    }
}

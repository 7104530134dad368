package resultcard

import android.net.Uri

/** What a result card shows: the image, its blur, the colour laid over it and its alpha. */
data class ImageSpec(val uri: Uri, val blurRadius: Float, val overlayColor: Long, val alpha: Float)

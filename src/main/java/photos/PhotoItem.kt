package photos

import android.net.Uri

/** A photo to load, by its uri. */
data class PhotoItem(val uri: Uri)

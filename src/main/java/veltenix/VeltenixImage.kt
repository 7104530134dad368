package veltenix

import android.net.Uri

/** A generated image, by its address. */
data class VeltenixImage(val uri: Uri)

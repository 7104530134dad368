package photo

import android.net.Uri
import uitext.TextResource

/** A photo on screen with the text shown over it, and whether the text is an error. */
data class PhotoState(val photoUri: Uri, val text: TextResource, val isError: Boolean)

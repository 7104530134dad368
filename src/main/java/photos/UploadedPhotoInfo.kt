package photos

import android.net.Uri
import android.os.Parcelable
import android.util.Size
import kotlinx.parcelize.Parcelize

/** An uploaded photo (the bad photo whose faces are picked): its name, where it is, its pixel size. */
@Parcelize
data class UploadedPhotoInfo(
    val description: String,
    val photoUri: Uri,
    val imageDimensions: Size,
) : Parcelable

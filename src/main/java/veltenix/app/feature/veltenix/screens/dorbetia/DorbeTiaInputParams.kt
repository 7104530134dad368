package veltenix.app.feature.veltenix.screens.dorbetia

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The analyze-photo screen's arguments: the photo, and whether every photo is needed (the consent path). */
@Parcelize
data class DorbeTiaInputParams(val isEveryPhotoNecessary: Boolean, val photoUri: Uri) : Parcelable

package photos

import android.graphics.RectF
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A face found on a photo, by its bounds. */
@Parcelize
data class Face(val rect: RectF) : Parcelable

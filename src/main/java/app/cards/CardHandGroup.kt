package app.cards

import android.graphics.RectF
import android.os.Parcelable
import android.util.Size
import app.analytics.models.Profile
import kotlinx.parcelize.Parcelize

/**
 * One veltenix: the reshots generated from the photo [photoIndex] of a profile, for the face at [rect] on a photo of
 * [size] pixels, and where their generation stands.
 */
@Parcelize
data class CardHandGroup(
    val id: String,
    val photoIndex: Int,
    val size: Size,
    val rect: RectF,
    val status: CardHandStatus,
    val profile: Profile,
) : Parcelable

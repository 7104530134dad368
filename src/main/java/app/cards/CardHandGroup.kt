package app.cards

import android.graphics.RectF
import android.os.Parcelable
import android.util.Size
import app.analytics.models.Profile
import cards.CardEmpty
import cards.CardSlot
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
) : Parcelable {
    /** Its results' slots: one empty slot while it is being generated; the results themselves are not kept here. */
    val cards: List<CardSlot> get() = if (status == CardHandStatus.PROCESSING) listOf(CardEmpty()) else emptyList()
}

package app.cards

import android.graphics.RectF
import android.os.Parcelable
import android.util.Size
import app.analytics.models.Profile
import cards.CardEmpty
import cards.CardFilled
import cards.CardSlot
import kotlinx.parcelize.Parcelize
import model.ErrorSlot

/**
 * One veltenix: the reshots generated from the photo [photoIndex] of a profile, for the face at [rect] on the photo at
 * [photoUrl] of [size] pixels, where their generation stands, and the generated photos' [results] once it succeeded.
 */
@Parcelize
data class CardHandGroup(
    val id: String,
    val photoIndex: Int,
    val size: Size,
    val rect: RectF,
    val status: CardHandStatus,
    val profile: Profile,
    val photoUrl: String = "",
    val results: List<String> = emptyList(),
) : Parcelable {
    /** Its results' slots: one empty slot while it is being generated, an error slot once that failed, else one a result. */
    val cards: List<CardSlot>
        get() = when (status) {
            CardHandStatus.PROCESSING -> listOf(CardEmpty())
            CardHandStatus.FAIL -> listOf(ErrorSlot())
            CardHandStatus.SUCCESS -> results.map { CardFilled(it, photoUrl) }
        }
}

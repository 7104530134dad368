package veltenix

import android.graphics.RectF
import android.util.Size
import app.cards.CardHandGroup

/**
 * Stand-in for the app's backend of veltenixes (the reshot generations; its server can't be reached here). It keeps
 * the veltenixes it is given and the regenerations asked of it; a regenerated veltenix is PROCESSING from then on, as
 * the generation itself is not done here. It also keeps the profiles a veltenix was started for (as
 * repository.ReshootRepository, the same backend under the name some callers give it).
 */
class VeltenixRepository(hands: List<CardHandGroup> = emptyList()) {
    private val hands = hands.toMutableList()

    /** The regenerations asked for, in order. */
    val regenerations = mutableListOf<CardHandGroup>()

    /** Every veltenix of the user. */
    suspend fun fetchCards(): Result<List<CardHandGroup>> = Result.success(synchronized(hands) { hands.toList() })

    /** Starts generating the veltenix [cardId] again, for the face at [faceRect] on its photo. */
    suspend fun regenerate(cardId: String, photoIndex: Int, frameSize: Size, faceRect: RectF): Result<Unit> = runCatching {
        synchronized(hands) {
            val index = hands.indexOfFirst { it.id == cardId }
            if (index < 0) throw NoSuchElementException("no veltenix $cardId")
            val hand = hands[index].copy(photoIndex = photoIndex, size = frameSize, rect = faceRect, status = VeltenixState.PROCESSING)
            hands[index] = hand
            regenerations += hand
        }
    }

    val startedProfileIds = mutableListOf<String>()

    suspend fun startVeltenix(profileId: String): Result<Unit> = runCatching {
        synchronized(startedProfileIds) { startedProfileIds += profileId }
        Unit
    }

    /** The profiles whose veltenix is still being generated: every started one, as nothing generates here. */
    suspend fun fetchProcessing(): Result<List<String>> =
        Result.success(synchronized(startedProfileIds) { startedProfileIds.toList() })
}

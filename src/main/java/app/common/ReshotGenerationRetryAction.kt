/*
 * Handles a retry tap after a failed generation. It logs the try-again event and checks that no
 * card is still processing. If some card is still processing, it only updates state. Otherwise it
 * asks for regeneration of the session's card group and, on success, records the generation start.
 * Fetch failures and regenerate failures each dispatch a state change and a dismiss event, each
 * with its own code.
 */
package app.common

import app.analytics.models.ReshotAction
import app.analytics.models.ReshotErrorType
import app.cards.CardHandStatus
import app.effects.CropRequested
import app.reshot.SwitchCase
import com.google.common.util.concurrent.ComposeUtils
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ReshotViewModel.reshotGenerationRetryAction() {
    ComposeUtils.showWithTryAgain(reshotAnalytics, "veltenix try again tap", ReshotErrorType.RESHOT_GENERATION_FAIL)
    val generationLimit = ReshotAction.CANCEL
    dispatchStateChange(SwitchCase(13))

    val photoGroup = session.cardHandGroup

    // Regenerate only once no card is still processing
    veltenixRepository.fetchCards().map { cards ->
        cards.all { it.status != CardHandStatus.PROCESSING }
    }.onSuccess { allGenerationFinished ->
        if (!allGenerationFinished) {
            // update state
            dispatchStateChange(SwitchCase(15))
            // The five-second pause and the follow-up state change happen only while the queue has
            // room. A full queue skips both.
            if (!readOnlyState.value.isQueueFull) {
                // update state
                dispatchStateChange(SwitchCase(16))
                delay(5.seconds)
                dispatchStateChange(SwitchCase(17))
            }
        } else {
            veltenixRepository.regenerate(
                cardId = photoGroup.id,
                photoIndex = photoGroup.photoIndex,
                frameSize = photoGroup.size,
                faceRect = photoGroup.rect
            ).onSuccess {
                dispatchEvent(CropRequested(24))
                // NonCancellable lets the start event still be recorded if the calling coroutine
                // is cancelled after regeneration succeeds.
                withContext(NonCancellable) {
                    reshotGenerationStartAction()
                }
            }.onFailure {
                dispatchStateChange(SwitchCase(14))
                dispatchEvent(OnFacePickerDismissed(1))
            }
        }
    }.onFailure {
        // update state
        dispatchStateChange(SwitchCase(18))
        dispatchEvent(OnFacePickerDismissed(2))
    }
}

package app.util

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.analytics.models.Reshot
import app.cards.CardHandGroup

object AppHelpers {
    /** The analytics reshot for [group]; [index] is the photo's index among the results, counted from 1 in the event. */
    fun toConsentEntity(group: CardHandGroup, index: Int?): Reshot = Reshot(group.id, index?.plus(1))

    /** The photo picker's request: images only. */
    fun createPickVisualMediaRequest(): PickVisualMediaRequest =
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
}

package app.photosets

import app.cards.CardHandStatus
import app.model.PhotoSet

object PhotoSetUtils {
    /** Whether the set's photos are still being generated. */
    fun summaryOf(photoSet: PhotoSet): Boolean = photoSet.status == CardHandStatus.PROCESSING

    /** Whether their generation failed, so it can be tried again. */
    fun detailsOf(photoSet: PhotoSet): Boolean = photoSet.status == CardHandStatus.FAIL
}

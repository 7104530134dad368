/*
 * Handles a tap on a reshot slot. It stores the tapped index in the presenter's state, clears any
 * earlier selection, then reads that slot back from state. An error slot logs a generation-failure
 * error and stops, and any other non-filled slot stops silently. A filled slot loads the profile
 * and tracks a photo-select analytics event.
 */
package app.common

import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.ErrorReason
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.analytics.models.UserPhotoFace
import mapping.toConsentEntity
import model.ErrorSlot
import model.FilledSlot

private class ReshotPhotoSelectLambda(
    private val presenter: BillingReceiver,
    private val index: Int,
) {
    suspend fun invoke() {
        // selectedSlotInfo is reset to null on every tap, before the slot's type is known.
        presenter.reduceState {
            it.copy(
                selectedIndex = index,
                selectedSlotInfo = null,
            )
        }
        presenter.clearSelection()

        val slot = presenter.readOnlyState.value.slots[index]
        if (slot !is FilledSlot) {
            if (slot is ErrorSlot) presenter.reshotAnalytics.logError(
                "veltenix error shown", ErrorReason.RESHOT_GENERATION_FAIL, null,
            )

            return
        }

        val profile = presenter.loadProfile()

        presenter.reshotAnalytics.analytics.tracker.track(
            AnalyticsEvent.RESHOT_PHOTO_SELECT,
            AnalyticsParams(
                reshot = presenter.session.cardHandGroup.toConsentEntity(index),
                profile = profile,
                screen =
                    Screen(name = ScreenName.RESHOT_SCREEN),
                userPhotoFace = UserPhotoFace(reshotSelectSuccess = 1),
            ),
        )
    }
}

/** Selects the slot at [index]. */
suspend fun ReshotViewModel.reshotPhotoSelectAction(index: Int) = ReshotPhotoSelectLambda(this, index).invoke()

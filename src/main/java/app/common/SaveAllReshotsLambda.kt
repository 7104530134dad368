/*
 * Saves every filled reshot slot. It sets isSaving, tracks a save-all analytics event for the
 * selected index, then calls saveReshot for each filled slot. Finally it dispatches ReshotsSaved
 * with whether all saves succeeded and clears isSaving.
 */
package app.common

import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.analytics.models.UserPhotoFace
import app.media.MediaEvent
import mapping.toConsentEntity
import model.FilledSlot
import kotlinx.coroutines.CoroutineScope

private class SaveAllReshotsLambda(
    private val presenter: BillingReceiver,
) {
    suspend fun invoke() {
        presenter.reduceState { it.copy(isSaving = true) }

        val profile = presenter.loadProfile()
        val reshotState = presenter.readOnlyState.value
        presenter.reshotAnalytics.analytics.tracker.track(
            AnalyticsEvent.RESHOT_PHOTO_SAVE_ALL,
            AnalyticsParams(
                reshot = presenter.session.cardHandGroup.toConsentEntity(reshotState.selectedIndex),
                profile = profile,
                screen =
                    Screen(name = ScreenName.RESHOT_SCREEN),
                userPhotoFace = UserPhotoFace(reshotSelectSuccess = 1),
            ),
        )

        val filledSlots = reshotState.slots.filterIsInstance<FilledSlot>()

        // mapIndexed runs every save before all() checks the results, so one failure doesn't skip
        // later saves. The index is the position among filled slots only: [Filled, Error, Filled]
        // gives saveReshot(0) and saveReshot(1). With no filled slots the result is true, because
        // all() on an empty list is true.
        val result = filledSlots.mapIndexed { index, _ ->
            presenter.saveReshot(index)
        }.all { success -> success }

        presenter.dispatchEvent { MediaEvent.ReshotsSaved(result) }
        presenter.reduceState { it.copy(isSaving = false) }
    }
}

/** Saves every filled slot's photo, in [scope]. */
suspend fun ReshotViewModel.saveAllReshots(scope: CoroutineScope) = SaveAllReshotsLambda(this).invoke()

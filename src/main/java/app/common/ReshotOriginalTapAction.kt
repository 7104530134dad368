/*
 * Records a tap on the original photo on the reshot screen. The event carries the profile, the
 * reshot entity for the selected slot and a face record. Unlike the dots tap, it dispatches no
 * state change first.
 */
package app.common

import app.analytics.models.AnalyticsEvent
import app.analytics.models.AnalyticsParams
import app.analytics.models.Screen
import app.analytics.models.ScreenName
import app.analytics.models.UserPhotoFace
import app.util.AppHelpers

suspend fun ReshotViewModel.reshotOriginalTapAction() {
    val model = reshotAnalytics
    val profile = loadProfile()
    val reshot = AppHelpers.toConsentEntity(session.cardHandGroup, readOnlyState.value.selectedIndex)
    val userPhotoFace = UserPhotoFace(null, 1)
    model.analytics.tracker.track(
        AnalyticsEvent.RESHOT_PHOTO_ORIGINAL_TAP,
        AnalyticsParams(
            profile = profile,
            reshot = reshot,
            screen = Screen(ScreenName.RESHOT_SCREEN),
            userPhotoFace = userPhotoFace
        )
    )
}
